/*
 * Runs one send-only WebRTC session per start: the tracks are offered, the offer is POSTed to a
 * WHIP endpoint, and the answer becomes the remote description. A single worker thread runs the
 * analysers, which turn camera images into I420 frames for the matching source only while live.
 * The same thread also runs the POST and stop's DELETE and disposal, in the order they were
 * queued. The peer field is the shared live flag: start sets it, stop clears it, and post drops an
 * offer whose peer was replaced.
 */
package com.lanvovex

import android.content.Context
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import org.webrtc.JavaI420Buffer
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoFrame
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.concurrent.Executors

/**
 * Publishes the microphone and one video track per camera to a WHIP endpoint. Camera frames come
 * from [analyses], which the caller binds to CameraX next to its own preview.
 */
class WebRTCPublisher(context: Context, videos: Int = 1) {
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * PeerConnectionFactory is initialised on first use, so building a publisher costs nothing
     * until start runs.
     */
    private val factory by lazy {
        val options = PeerConnectionFactory.InitializationOptions.builder(context.applicationContext)
        PeerConnectionFactory.initialize(options.createInitializationOptions())
        PeerConnectionFactory.builder().createPeerConnectionFactory()
    }
    private val sources by lazy {
        // Marking each source started lets it accept the frames fed in by the analysers.
        List(videos) { factory.createVideoSource(false).apply { capturerObserver.onCapturerStarted(true) } }
    }
    private val audio by lazy { factory.createAudioTrack("audio", factory.createAudioSource(MediaConstraints())) }
    private val tracks by lazy { listOf(audio) + sources.mapIndexed { i, source -> factory.createVideoTrack("video$i", source) } }

    /**
     * Written on the caller's thread and read on the worker, hence volatile.
     */
    @Volatile
    private var peer: PeerConnection? = null
    private var location: String? = null

    val analyses: List<ImageAnalysis> = List(videos) { i ->
        ImageAnalysis.Builder().build().apply {
            setAnalyzer(worker) { image ->
                image.use {
                    // Frames are dropped unless a session is live; image.use closes each image
                    // either way, letting CameraX deliver the next one.
                    if (peer != null) {
                        val frame = frame(it)
                        sources[i].capturerObserver.onFrameCaptured(frame)
                        frame.release()
                    }
                }
            }
        }
    }

    val live: Boolean
        get() = peer != null

    var micEnabled = true
        set(value) {
            field = value
            // While not live, only the flag changes; start applies it to the audio track later.
            if (live) audio.setEnabled(value)
        }

    /**
     * Ends the current session, then offers the tracks to uri. An empty uri sends nothing.
     */
    fun start(uri: String) {
        stop()
        // An empty uri returns right after stop, so start("") just ends the current session.
        if (uri.isEmpty()) return
        // The publisher sends only, so it needs none of the peer's events.
        val events = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PeerConnection.Observer::class.java)) { _, _, _ -> null }
        val pc = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), events as PeerConnection.Observer)
            ?: return
        audio.setEnabled(micEnabled)
        tracks.forEach { pc.addTrack(it, listOf(STREAM)) }
        peer = pc
        // The offer is created, set as the local description, and only then posted from the
        // worker. A failure in either step is only logged, and nothing is sent.
        pc.createOffer(Sdp { offer ->
            pc.setLocalDescription(Sdp { worker.execute { post(pc, uri, offer!!) } }, offer)
        }, MediaConstraints())
    }

    fun stop() {
        val pc = peer ?: return
        // Cleared at once, so live turns false and the analysers stop sending before the teardown
        // runs.
        peer = null
        worker.execute {
            try {
                location?.let { (URL(it).openConnection() as HttpURLConnection).apply { requestMethod = "DELETE" }.responseCode }
            } catch (e: IOException) {
                Log.e(TAG, "WHIP DELETE failed", e)
            }
            location = null
            pc.dispose()
        }
    }

    /** WHIP: the offer goes out as application/sdp; 201 brings the answer and the session's Location. */
    private fun post(pc: PeerConnection, uri: String, offer: SessionDescription) {
        // If a stop or a newer start has happened since this offer was made, the offer is left
        // unsent.
        if (peer !== pc) return
        try {
            val http = URL(uri).openConnection() as HttpURLConnection
            http.requestMethod = "POST"
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/sdp")
            http.outputStream.use { it.write(offer.description.toByteArray()) }
            if (http.responseCode != HttpURLConnection.HTTP_CREATED) {
                Log.e(TAG, "WHIP answered ${http.responseCode}")
                return
            }
            // Location is resolved against uri: a relative value becomes a full URL on uri's host,
            // and an absolute one is kept as it is.
            location = URL(URL(uri), http.getHeaderField("Location")).toString()
            val answer = http.inputStream.bufferedReader().use { it.readText() }
            pc.setRemoteDescription(Sdp {}, SessionDescription(SessionDescription.Type.ANSWER, answer))
        } catch (e: IOException) {
            Log.e(TAG, "WHIP offer failed", e)
        }
    }

    /** Copies a YUV_420_888 image, whatever its strides, into an I420 frame. */
    private fun frame(image: ImageProxy): VideoFrame {
        val planes = image.planes.mapIndexed { i, plane ->
            val shift = if (i == 0) 0 else 1
            // Chroma planes take half of each dimension, rounded up; a 641x481 image gives 321x241
            // for U and V.
            val width = (image.width + shift) shr shift
            val height = (image.height + shift) shr shift
            ByteBuffer.allocateDirect(width * height).apply {
                for (y in 0 until height) for (x in 0 until width) {
                    // Reading by rowStride and pixelStride drops row padding and unpacks chroma
                    // samples interleaved with a pixelStride of 2.
                    put(plane.buffer.get(y * plane.rowStride + x * plane.pixelStride))
                }
                rewind()
            }
        }
        val chroma = (image.width + 1) / 2
        val buffer = JavaI420Buffer.wrap(image.width, image.height, planes[0], image.width, planes[1], chroma, planes[2], chroma, null)
        return VideoFrame(buffer, image.imageInfo.rotationDegrees, image.imageInfo.timestamp)
    }

    private class Sdp(private val success: (SessionDescription?) -> Unit) : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) = success(sdp)

        override fun onSetSuccess() = success(null)

        override fun onCreateFailure(error: String) {
            Log.e(TAG, error)
        }

        override fun onSetFailure(error: String) {
            Log.e(TAG, error)
        }
    }

    companion object {
        private const val TAG = "WebRTCPublisher"
        private const val STREAM = "nativeframe"
    }
}
