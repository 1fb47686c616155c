/*
 * Registers NFBroadcastModule as a TurboModule under the spec's name.
 */
package com.lanvovex

class NFBroadcastPackage : ModulePackage(NFBroadcastModule.NAME, true, ::NFBroadcastModule)
