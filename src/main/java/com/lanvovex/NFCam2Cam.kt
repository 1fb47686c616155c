/*
 * Shows the front and back cameras side by side and publishes both to a WHIP endpoint as two video
 * tracks. Index i links selectors[i], previews[i] and the publisher's analyses[i], so the front
 * lens feeds video0 and the back lens feeds video1. Both cameras bind as one concurrent pair on
 * attach and unbind on detach, while setUri starts or replaces the session at once.
 */
package com.lanvovex

import android.content.Context
import android.view.LayoutInflater
import androidx.camera.core.CameraSelector
import androidx.camera.core.ConcurrentCamera
import androidx.camera.core.ConcurrentCamera.SingleCameraConfig
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.lanvovex.databinding.NfCam2camBinding

class NFCam2Cam(context: Context) : ReactLinearLayoutCompat(context) {
    private val binding = NfCam2camBinding.inflate(LayoutInflater.from(context))
    private val publisher = WebRTCPublisher(context, 2)

    // Front camera in "me", back camera in "other".
    private val selectors = listOf(CameraSelector.DEFAULT_FRONT_CAMERA, CameraSelector.DEFAULT_BACK_CAMERA)
    private val previews = listOf(binding.cameraPreviewMe, binding.cameraPreviewOther).map { view ->
        Preview.Builder().build().also { it.surfaceProvider = view.surfaceProvider }
    }

    /** Both cameras, once CameraX has bound them together. */
    var camera: ConcurrentCamera? = null
        private set
    private var provider: ProcessCameraProvider? = null

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Publishes both cameras to uri while it is set; an empty uri ends the session.
     */
    fun setUri(uri: String) {
        // start first ends any running session, so every call restarts publishing, even with an
        // unchanged uri.
        publisher.start(uri)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeLifecycleOwner() ?: return
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            val provider = future.get()
            this.provider = provider
            // CameraX binds concurrent cameras only when no single camera is bound.
            provider.unbindAll()
            // Each config groups one camera's preview with its analyser; the returned pair lists
            // the cameras in the order of selectors.
            camera = provider.bindToLifecycle(selectors.indices.map { i ->
                val group = UseCaseGroup.Builder().addUseCase(previews[i]).addUseCase(publisher.analyses[i]).build()
                SingleCameraConfig(selectors[i], group, owner)
            })
        }, ContextCompat.getMainExecutor(context))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        publisher.stop()
        // Unbinds all four use cases: the two previews and the two analysers.
        provider?.unbind(*(previews + publisher.analyses).toTypedArray())
        camera = null
    }
}
