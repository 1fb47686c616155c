/*
 * Hands the host one NFVideoPlayerManager and no native modules.
 */
package com.lanvovex

class NFVideoPlayerPackage : ViewManagerPackage({ NFVideoPlayerManager() })
