/*
 * Hands the host one NFManifestPlayerManager and no native modules.
 */
package com.lanvovex

class NFManifestPlayerPackage : ViewManagerPackage({ NFManifestPlayerManager() })
