/*
 * Runs the library's views and modules once through ReactHost against a LocalServer, printing
 * rather than asserting what each shows: an NFButton press, video and quality lists, the
 * broadcaster's lens, and WHIP offers. Waits for offers happen only when no uri property is given.
 */
package com.lanvovex.stubs

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.ui.PlayerView
import com.facebook.react.bridge.JavaOnlyMap
import com.lanvovex.EventsModule
import com.lanvovex.NFBroadcastModule
import com.lanvovex.NFBroadcaster
import com.lanvovex.NFButton
import com.lanvovex.NFCam2Cam
import com.lanvovex.NFUtilModule
import com.lanvovex.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The React Native host's part as one run, through ReactHost:
 * mvn test -Dtest=ReactHostExample [-Dhls=URL] [-Dwebm=URL] [-Duri=WHIP URL]
 */
@RunWith(RobolectricTestRunner::class)
class ReactHostExample {
    @Test
    fun run() = LocalServer().use { server ->
        val hls = System.getProperty("hls") ?: server.url("/media/master.m3u8")
        val uri = System.getProperty("uri") ?: server.url("/whip")
        // Waits for the stand-in endpoint to count n offers; an endpoint elsewhere is not waited for.
        val offered = { n: Int -> ReactHost.waitFor { System.getProperty("uri") != null || server.offers.size >= n } }
        val host = ReactHost()
        println("View managers: ${host.managers.keys}")
        println("NativeUtil.platformDetailsString() = ${(host.module("NativeUtil") as NFUtilModule).platformDetailsString()}")

        (host.module("Events") as EventsModule).addListener(NFButton.PRESS_EVENT)
        val button = host.create<NFButton>("NFButton", "text", "Press me")
        println("NFButton text=\"Press me\" shows \"${button.text}\"; pressed:")
        button.performClick()

        for ((prop, url) in listOf("hls" to hls, "webm" to System.getProperty("webm"))) {
            val player = host.create<View>("NFVideoPlayer", prop, url ?: continue).requireViewById<PlayerView>(R.id.player).player!!
            ReactHost.waitFor { player.playbackState == 3 || player.currentManifest != null || player.playerError != null }
            val variants = (player.currentManifest as? HlsManifest)?.multivariantPlaylist?.variants?.map { "${it.format.height}p" }
            println("NFVideoPlayer $prop=$url: variants $variants, state ${player.playbackState} ${player.playerError ?: ""}")
        }

        val manifest = host.create<View>("NFManifestPlayer", "playerParams", JavaOnlyMap.of("uri", hls))
        manifest.requireViewById<View>(R.id.play).performClick()
        val quality = manifest.requireViewById<Spinner>(R.id.quality)
        ReactHost.waitFor { quality.count > 0 }
        println("NFManifestPlayer playerParams.uri=$hls, Play: qualities ${(0 until quality.count).map { quality.getItemAtPosition(it) }}")

        val broadcaster = host.create<NFBroadcaster>("NFBroadcaster", "uri", uri)
        ReactHost.waitFor { broadcaster.camera != null }
        println("NFBroadcaster previews lens ${broadcaster.camera!!.cameraInfo.lensFacing} (0 front, 1 back); goLive twice")
        broadcaster.requireViewById<View>(R.id.goLive).performClick()
        offered(1)
        broadcaster.requireViewById<View>(R.id.goLive).performClick()
        (broadcaster.parent as ViewGroup).removeView(broadcaster)

        (host.module("NativeBroadcast") as NFBroadcastModule).webRTC(uri)
        println("NativeBroadcast.webRTC($uri) returned")
        offered(2)
        val cam2cam = host.create<NFCam2Cam>("NFCam2Cam", "uri", uri)
        ReactHost.waitFor { cam2cam.camera != null }
        println("NFCam2Cam binds lenses ${cam2cam.camera!!.cameras.map { it.cameraInfo.lensFacing }}, uri=$uri")
        offered(3)
        server.offers.forEach { println("WHIP endpoint got an offer: ${it.lines().filter { line -> line.startsWith("m=") }}") }
        println("WHIP sessions open: ${server.sessions}")
    }
}
