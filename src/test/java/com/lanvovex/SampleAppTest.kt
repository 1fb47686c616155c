package com.lanvovex

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.lanvovex.stubs.Cameras
import com.lanvovex.stubs.ReactHost
import com.zalreren.Cam2camActivity
import com.zalreren.MainActivity
import com.zalreren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SampleAppTest {
    private fun start(): MainActivity {
        Cameras.install()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Null while the fragment is missing or has no view yet, which the tests read as the
     * broadcaster not being shown.
     */
    private fun MainActivity.broadcaster() = supportFragmentManager.findFragmentById(R.id.broadcaster)?.view

    @Test
    fun withTheCameraGrantedTheMainScreenHoldsTheBroadcaster() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = start()
        ReactHost.waitFor { main.broadcaster() is NFBroadcaster }
    }

    @Test
    fun onlyTheCameraRequestsGrantShowsTheBroadcaster() {
        val main = start()
        val granted = intArrayOf(PackageManager.PERMISSION_GRANTED)
        // The request code is one off the expected one, so this granted camera result should be
        // ignored; idling the main looper runs any posted work before the null check.
        main.onRequestPermissionsResult(NativeFramePackages.PERMISSION_REQUEST_CODE + 1, arrayOf(Manifest.permission.CAMERA), granted)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.broadcaster())
        main.onRequestPermissionsResult(NativeFramePackages.PERMISSION_REQUEST_CODE, arrayOf(Manifest.permission.CAMERA), granted)
        ReactHost.waitFor { main.broadcaster() is NFBroadcaster }
    }

    @Test
    fun cam2camButtonOpensTheCam2CamScreen() {
        val main = start()
        main.requireViewById<View>(R.id.cam2cam).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Cam2camActivity::class.java.name, started.component!!.className)
        val cam2cam = Robolectric.buildActivity(Cam2camActivity::class.java, started).setup().get()
        val root = cam2cam.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertTrue(root.getChildAt(0) is NFCam2Cam)
    }
}
