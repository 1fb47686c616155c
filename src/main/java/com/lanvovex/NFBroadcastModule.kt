/*
 * Implements the NativeBroadcast TurboModule. webRTC starts the shared WebRTCPublisher on the UI
 * thread, then binds the publisher's single frame analyser to the front camera under the current
 * activity's lifecycle. One publisher lives as long as the module does, so each call ends the
 * previous session before offering to the new endpoint.
 */
package com.lanvovex

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = NFBroadcastModule.NAME)
class NFBroadcastModule(reactContext: ReactApplicationContext) : NativeBroadcastSpec(reactContext) {
    private val publisher = WebRTCPublisher(reactContext)

    override fun getName(): String {
        return NAME
    }

    /**
     * Publishes the front camera and the microphone to the WHIP endpoint uri; the camera runs on
     * the current activity's lifecycle.
     */
    override fun webRTC(uri: String) {
        UiThreadUtil.runOnUiThread {
            publisher.start(uri)
            // Without a lifecycle-owning activity the session still starts, but no camera is bound
            // to feed its video track.
            val owner = currentActivity as? LifecycleOwner ?: return@runOnUiThread
            val future = ProcessCameraProvider.getInstance(reactApplicationContext)
            future.addListener({
                future.get().bindToLifecycle(owner, CameraSelector.DEFAULT_FRONT_CAMERA, publisher.analyses[0])
            }, ContextCompat.getMainExecutor(reactApplicationContext))
        }
    }

    companion object {
        const val NAME: String = NativeBroadcastSpec.NAME
    }
}
