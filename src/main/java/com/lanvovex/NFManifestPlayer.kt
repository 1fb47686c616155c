/*
 * An HLS player with a URL field, a play button and a quality spinner. play builds a new ExoPlayer
 * for the typed URL. Once the multivariant playlist loads, its variants fill the spinner after an
 * Auto entry, and choosing an entry clamps the player's video size to that variant. The variants
 * list is shared between the timeline listener and choose, keeping spinner positions one ahead of
 * variant indices.
 */
package com.lanvovex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import com.facebook.react.bridge.ReadableMap
import com.lanvovex.databinding.NfManifestPlayerBinding

class NFManifestPlayer(context: Context) : ReactLinearLayoutCompat(context) {
    private val binding = NfManifestPlayerBinding.inflate(LayoutInflater.from(context))
    private var variants: List<HlsMultivariantPlaylist.Variant> = emptyList()

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.play.setOnClickListener { play() }
        binding.quality.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                choose(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    fun setParams(params: ReadableMap) {
        if (params.hasKey("uri")) {
            // Only the text field is filled; playback waits for the play button.
            binding.uri.setText(params.getString("uri"))
        }
    }

    private fun play() {
        val uri = binding.uri.text.toString()
        if (uri.isEmpty()) {
            binding.uri.error = "Enter an HLS URL"
            return
        }
        // As in NFVideoPlayer, the previous player is released before a new one is built.
        binding.playerHls.player?.release()
        val player = ExoPlayer.Builder(context).build()
        player.addListener(object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                val manifest = player.currentManifest as? HlsManifest ?: return
                // A timeline change that brings the same variants keeps the current adapter, so
                // the spinner is not rebuilt each time.
                if (variants == manifest.multivariantPlaylist.variants) return
                variants = manifest.multivariantPlaylist.variants
                // Labels come from each variant's height; for example, a 1280x720 variant shows as
                // 720p.
                val labels = listOf("Auto") + variants.map { "${it.format.height}p" }
                binding.quality.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, labels)
            }
        })
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        binding.playerHls.player = player
    }

    /** Position 0 is Auto; any other pins the video to that variant's size. */
    private fun choose(position: Int) {
        val player = binding.playerHls.player ?: return
        // Position 0 looks up index -1 and gets null, giving bounds from 0x0 to Int.MAX_VALUE.
        // Position 2 gives variants[1], and a 1280x720 variant sets both bounds to 1280x720.
        val format = variants.getOrNull(position - 1)?.format
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setMinVideoSize(format?.width ?: 0, format?.height ?: 0)
            .setMaxVideoSize(format?.width ?: Int.MAX_VALUE, format?.height ?: Int.MAX_VALUE)
            .build()
    }
}
