/*
 * Wraps an inflated video layout and drives its player view with a fresh ExoPlayer for each
 * source. Each constructor runs setup, which inflates the binding and attaches it. setHls and
 * setWebm both release the current player, then build, prepare and attach a new one for the given
 * URI. release frees the player and detaches it from the view.
 */
package com.lanvovex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.lanvovex.databinding.NfVideoPlayerBinding

class NFVideoPlayer : LinearLayoutCompat {
    private var binding: NfVideoPlayerBinding? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        
        // Inflated without a parent and then added, so every constructor leaves binding set and
        // the let blocks below run.
        binding = NfVideoPlayerBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
    }

    fun setHls(hls: String) {
        binding?.let {
            it.player.player?.release()
            
            val player: ExoPlayer = ExoPlayer.Builder(context).build() // initialize a new ExoPlayer
            player.setMediaItem(MediaItem.fromUri(hls))

            player.prepare()

            it.player.setPlayer(player)
        }
    }

    fun setWebm(webm: String) {
        binding?.let {
            it.player.player?.release()
            
            val player: ExoPlayer = ExoPlayer.Builder(context).build() // initialize a new ExoPlayer
            player.setMediaItem(MediaItem.fromUri(webm))

            player.prepare()

            it.player.setPlayer(player)
        }
    }

    fun release() {
        binding?.player?.let {
            it.player?.release()
            // Clearing the reference after release keeps a later setHls or setWebm from releasing
            // the same player again.
            it.setPlayer(null)
        }
    }
}
