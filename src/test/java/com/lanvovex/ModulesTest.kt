/*
 * Checks that every package serves its module or view manager under the names JS uses, that
 * unknown names give null, and that webRTC sends an SDP offer with both audio and video to a local
 * WHIP server.
 */
package com.lanvovex

import com.lanvovex.stubs.LocalServer
import com.lanvovex.stubs.ReactHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModulesTest {
    private val host = ReactHost()

    @Test
    fun everyPackageHandsOverItsModuleOrViewManager() {
        assertTrue(host.module("NativeUtil") is NFUtilModule)
        assertTrue(host.module("NativeBroadcast") is NFBroadcastModule)
        assertTrue(host.module("Events") is EventsModule)
        assertNull(host.module("Unknown"))
        // Exactly these five view managers are registered, no more.
        assertEquals(setOf("NFButton", "NFVideoPlayer", "NFManifestPlayer", "NFBroadcaster", "NFCam2Cam"), host.managers.keys)
    }

    @Test
    fun platformDetailsString() {
        val details = (host.module("NativeUtil") as NFUtilModule).platformDetailsString()
        assertEquals("android 35 robolectric", details)
    }

    @Test
    fun webRTCOffersAudioAndVideoToTheEndpoint() = LocalServer().use { server ->
        (host.module("NativeBroadcast") as NFBroadcastModule).webRTC(server.url("/whip"))
        ReactHost.waitFor { server.offers.isNotEmpty() }
        // One audio and one video media section are expected, since the module's publisher has a
        // single video track.
        assertTrue(server.offers[0].contains("m=audio") && server.offers[0].contains("m=video"))
    }
}
