/*
 * Hands the host one NFBroadcasterManager and no native modules.
 */
package com.lanvovex

class NFBroadcasterPackage : ViewManagerPackage({ NFBroadcasterManager() })
