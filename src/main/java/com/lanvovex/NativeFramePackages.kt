/*
 * Lists every React package this library exposes, for a host app to register, and offers a camera
 * permission check for the host activity.
 */
package com.lanvovex

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.react.ReactPackage

object NativeFramePackages {
    const val PERMISSION_REQUEST_CODE: Int = 120

    val packages: List<ReactPackage> = listOf(
        NFUtilPackage(),
        NFBroadcastPackage(),
        EventsPackage(),
        NFButtonPackage(),
        NFVideoPlayerPackage(),
        NFManifestPlayerPackage(),
        NFBroadcasterPackage(),
        NFCam2CamPackage(),
    )
    
    /**
     * Returns true only when camera access is already granted; otherwise it starts the system
     * request and returns false at once, so the caller must wait for the activity's permission
     * result carrying PERMISSION_REQUEST_CODE.
     */
    fun checkAppPermissions(activity: Activity): Boolean {
        val hasCameraPermission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        )

        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                PERMISSION_REQUEST_CODE
            )

            return false
        }
    }
}
