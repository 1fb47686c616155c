/*
 * Hands the host one NFCam2CamManager and no native modules.
 */
package com.lanvovex

class NFCam2CamPackage : ViewManagerPackage({ NFCam2CamManager() })
