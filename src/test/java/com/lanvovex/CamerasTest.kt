/*
 * Robolectric tests for the camera views, run through a React host stub and a local WHIP server
 * stub. They cover the broadcaster's lens and its toggle, the concurrent pair in NFCam2Cam, one
 * full WHIP session from Go Live, no offer without a uri, and the permission check. Each test
 * waits for asynchronous CameraX binding or worker-thread HTTP rather than asserting at once.
 */
package com.lanvovex

import android.Manifest
import android.view.View
import androidx.camera.core.CameraSelector.LENS_FACING_BACK
import androidx.camera.core.CameraSelector.LENS_FACING_FRONT
import com.lanvovex.stubs.LocalServer
import com.lanvovex.stubs.ReactHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CamerasTest {
    private val host = ReactHost()
    private val server = LocalServer()

    @After
    fun stopServer() = server.close()

    @Test
    fun broadcasterPreviewsTheFrontCameraAndToggleCamSwitchesToTheBack() {
        val view = host.create<NFBroadcaster>("NFBroadcaster")
        // camera is set only inside the provider listener, so the test waits for it before reading
        // the lens.
        ReactHost.waitFor { view.camera != null }
        assertEquals(LENS_FACING_FRONT, view.camera!!.cameraInfo.lensFacing)
        view.requireViewById<View>(R.id.toggleCam).performClick()
        ReactHost.waitFor { view.camera!!.cameraInfo.lensFacing == LENS_FACING_BACK }
    }

    @Test
    fun cam2camBindsBothCameras() {
        val view = host.create<NFCam2Cam>("NFCam2Cam")
        ReactHost.waitFor { view.camera != null }
        val facings = view.camera!!.cameras.map { it.cameraInfo.lensFacing }
        assertEquals(listOf(LENS_FACING_FRONT, LENS_FACING_BACK), facings)
    }

    @Test
    fun goLiveStartsThenEndsASession() {
        val goLive = host.create<NFBroadcaster>("NFBroadcaster", "uri", server.url("/whip")).requireViewById<View>(R.id.goLive)
        goLive.performClick()
        // The first click posts a single offer; the second click's stop sends the DELETE that
        // empties the server's sessions.
        ReactHost.waitFor { server.sessions.size == 1 }
        goLive.performClick()
        ReactHost.waitFor { server.sessions.isEmpty() }
        assertEquals(1, server.offers.size)
    }

    @Test
    fun goLiveWithoutUriSendsNothing() {
        host.create<NFBroadcaster>("NFBroadcaster").requireViewById<View>(R.id.goLive).performClick()
        // Without a uri, start returns before any peer exists, so a fixed pause is the only way to
        // see that nothing arrives.
        Thread.sleep(300)
        assertTrue(server.offers.isEmpty())
    }

    @Test
    fun checkAppPermissionsRequestsTheCameraOnlyWhenNotGranted() {
        val activity = shadowOf(host.activity)
        assertFalse(NativeFramePackages.checkAppPermissions(host.activity))
        assertEquals(NativeFramePackages.PERMISSION_REQUEST_CODE, activity.lastRequestedPermission.requestCode)
        activity.grantPermissions(Manifest.permission.CAMERA)
        assertTrue(NativeFramePackages.checkAppPermissions(host.activity))
    }
}
