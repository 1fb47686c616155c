/*
 * Replaces WebRTC's native factory, track and peer-connection calls with objects on native handle
 * 1.
 */
package com.lanvovex.stubs

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpSender
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/*
 * Stand-ins for WebRTC's native media engine, which can't load here: the org.webrtc calls the
 * publisher makes. Robolectric turns the engine's other native calls into no-ops.
 */

private fun <T> native(type: Class<T>): T = ReflectionHelpers.callConstructor(type, ClassParameter.from(Long::class.java, 1L))

@Implements(PeerConnectionFactory.Builder::class)
class ShadowPeerConnectionFactoryBuilder {
    @Implementation
    fun createPeerConnectionFactory(): PeerConnectionFactory = native(PeerConnectionFactory::class.java)
}

@Implements(PeerConnectionFactory::class)
class ShadowPeerConnectionFactory {
    @Implementation
    fun createPeerConnection(config: PeerConnection.RTCConfiguration, observer: PeerConnection.Observer): PeerConnection =
        native(PeerConnection::class.java)

    @Implementation
    fun createAudioTrack(id: String, source: AudioSource): AudioTrack = native(AudioTrack::class.java)

    @Implementation
    fun createVideoTrack(id: String, source: VideoSource): VideoTrack = native(VideoTrack::class.java)
}

/** Offers an m-line for each track really added. */
@Implements(PeerConnection::class)
class ShadowPeerConnection {
    private val kinds = mutableListOf<String>()

    @Implementation
    fun addTrack(track: MediaStreamTrack, streamIds: List<String>): RtpSender? {
        kinds += if (track is VideoTrack) "video" else "audio"
        // Returns null, whereas WebRTC returns the track's RtpSender.
        return null
    }

    @Implementation
    fun createOffer(observer: SdpObserver, constraints: MediaConstraints) {
        val media = kinds.mapIndexed { mid, kind -> "m=$kind 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:$mid\r\na=sendonly\r\n" }
        val sdp = "v=0\r\no=- 1 1 IN IP4 0.0.0.0\r\ns=-\r\nt=0 0\r\n" + media.joinToString("")
        observer.onCreateSuccess(SessionDescription(SessionDescription.Type.OFFER, sdp))
    }

    @Implementation
    fun setLocalDescription(observer: SdpObserver, sdp: SessionDescription) = observer.onSetSuccess()

    /**
     * Accepts any answer without parsing it, whereas WebRTC reports onSetFailure for one it can't
     * apply.
     */
    @Implementation
    fun setRemoteDescription(observer: SdpObserver, sdp: SessionDescription) = observer.onSetSuccess()
}
