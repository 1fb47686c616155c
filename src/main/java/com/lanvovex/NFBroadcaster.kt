/*
 * A broadcaster view with a camera preview and three buttons: toggleCam switches lenses, toggleMic
 * toggles the outgoing audio, and goLive starts or stops a WHIP session to the uri set from React.
 * On attach, the preview and the publisher's frame analyser are bound together to the view tree's
 * lifecycle; on detach they are unbound. showState repaints the buttons after each change.
 */
package com.lanvovex

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.lanvovex.databinding.NfBroadcasterBinding

class NFBroadcaster(context: Context) : ReactLinearLayoutCompat(context) {
    private val binding = NfBroadcasterBinding.inflate(LayoutInflater.from(context))
    private val publisher = WebRTCPublisher(context)
    private val preview = Preview.Builder().build()
    private var uri = ""
    private var front = true
    private var provider: ProcessCameraProvider? = null

    /** The camera the preview is bound to, once CameraX has bound it. */
    var camera: Camera? = null
        private set

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        preview.surfaceProvider = binding.cameraPreview.surfaceProvider
        binding.toggleCam.setOnClickListener {
            front = !front
            bindCamera()
        }
        binding.toggleMic.setOnClickListener {
            publisher.micEnabled = !publisher.micEnabled
            showState()
        }
        binding.goLive.setOnClickListener {
            // With an empty uri, start only stops, so nothing is sent and the button turns grey.
            if (publisher.live) publisher.stop() else publisher.start(uri)
            showState()
        }
        showState()
    }

    fun setUri(uri: String) {
        this.uri = uri
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindCamera()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        publisher.stop()
        // Only this view's two use cases are unbound, leaving other bindings on the shared
        // provider in place.
        provider?.unbind(preview, publisher.analyses[0])
        camera = null
        showState()
    }

    private fun bindCamera() {
        showState()
        // Before the view is attached there is no owner; onAttachedToWindow calls this again once
        // there is one.
        val owner = findViewTreeLifecycleOwner() ?: return
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            val provider = future.get()
            this.provider = provider
            // Unbinding first lets the same preview and analyser be bound again to the newly
            // selected lens.
            provider.unbind(preview, publisher.analyses[0])
            val selector = if (front) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            camera = provider.bindToLifecycle(owner, selector, preview, publisher.analyses[0])
        }, ContextCompat.getMainExecutor(context))
    }

    private fun showState() {
        binding.toggleCam.setImageResource(if (front) R.drawable.cam else R.drawable.pov)
        binding.toggleMic.setBackgroundColor(if (publisher.micEnabled) Color.GREEN else Color.LTGRAY)
        binding.goLive.setBackgroundColor(if (publisher.live) Color.RED else Color.LTGRAY)
    }
}
