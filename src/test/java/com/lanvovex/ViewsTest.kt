/*
 * Robolectric tests of the library's views, each created through a ReactHost with props given as
 * alternating keys and values. A LocalServer on loopback serves the HLS test resources under
 * /media/ and is stopped after every test. The tests check the button's text and the press event
 * it sends, and the variants the video player loads. They also check the manifest player's quality
 * list, its height pinning and its empty-URL error.
 */
package com.lanvovex

import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.ui.PlayerView
import com.facebook.react.bridge.JavaOnlyMap
import com.lanvovex.stubs.LocalServer
import com.lanvovex.stubs.ReactHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val host = ReactHost()
    private val server = LocalServer()

    @After
    fun stopServer() = server.close()

    @Test
    fun buttonShowsItsTextAndItsPressReachesJS() {
        val button = host.create<NFButton>("NFButton", "text", "Go")
        assertEquals("Go", button.text.toString())
        button.performClick()
        // The event payload names the view's tag as target; ReactHost hands out tags counting up
        // from 1.
        assertEquals(listOf(NFButton.PRESS_EVENT to JavaOnlyMap.of("target", button.id, "text", "Go")), host.events)
    }

    @Test
    fun videoPlayerLoadsTheHlsVariants() {
        val player = host.create<NFVideoPlayer>("NFVideoPlayer", "hls", server.url("/media/master.m3u8"))
            .requireViewById<PlayerView>(R.id.player).player!!
        ReactHost.waitFor { player.currentManifest != null }
        val variants = (player.currentManifest as HlsManifest).multivariantPlaylist.variants
        assertEquals(listOf(360, 720), variants.map { it.format.height })
    }

    @Test
    fun manifestPlayerListsQualitiesAndPinsTheChosenOne() {
        val view = host.create<NFManifestPlayer>("NFManifestPlayer", "playerParams", JavaOnlyMap.of("uri", server.url("/media/master.m3u8")))
        view.requireViewById<Button>(R.id.play).performClick()
        val quality = view.requireViewById<Spinner>(R.id.quality)
        // Polls the main looper until the playlist is read, giving an Auto entry plus one entry
        // per variant.
        ReactHost.waitFor { quality.count == 3 }
        assertEquals(listOf("Auto", "360p", "720p"), (0 until 3).map { quality.getItemAtPosition(it) })
        // Position 2 is 720p, and choosing it is expected to set both the minimum and the maximum
        // video height to 720.
        quality.setSelection(2)
        val parameters = view.requireViewById<PlayerView>(R.id.player_hls).player!!.trackSelectionParameters
        assertEquals(listOf(720, 720), listOf(parameters.minVideoHeight, parameters.maxVideoHeight))
    }

    @Test
    fun manifestPlayerWithAnEmptyFieldShowsAnErrorAndLoadsNothing() {
        // No props are given, so the URL field is empty when Play is pressed.
        val view = host.create<NFManifestPlayer>("NFManifestPlayer")
        view.requireViewById<Button>(R.id.play).performClick()
        assertEquals("Enter an HLS URL", view.requireViewById<EditText>(R.id.uri).error)
        assertNull(view.requireViewById<PlayerView>(R.id.player_hls).player)
    }
}
