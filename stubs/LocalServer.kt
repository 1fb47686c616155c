package com.lanvovex.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the servers the library talks to, on this machine's loopback: a WHIP endpoint at
 * /whip that answers each offer from its m-lines and ends a session on DELETE, and an HLS origin
 * serving the test resources under /media/.
 */
class LocalServer : AutoCloseable {
    val offers = CopyOnWriteArrayList<String>()
    val sessions: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/whip") { it.use(::whip) }
        server.createContext("/media/") { exchange ->
            exchange.use {
                val file = javaClass.getResourceAsStream(it.requestURI.path)?.use { file -> file.readBytes() }
                send(it, if (file == null) 404 else 200, file ?: ByteArray(0))
            }
        }
        server.start()
    }

    fun url(path: String) = "http://${server.address.address.hostAddress}:${server.address.port}$path"

    private fun whip(exchange: HttpExchange) {
        if (exchange.requestMethod == "DELETE") {
            val ended = sessions.remove(exchange.requestURI.path.substringAfterLast('/'))
            return send(exchange, if (ended) 200 else 404, ByteArray(0))
        }
        val offer = exchange.requestBody.readBytes().decodeToString()
        offers += offer
        val session = "${offers.size}"
        sessions += session
        val media = offer.lines().filter { it.startsWith("m=") || it.startsWith("a=mid:") }
            .joinToString("") { if (it.startsWith("m=")) "$it\r\na=recvonly\r\n" else "$it\r\n" }
        exchange.responseHeaders.add("Content-Type", "application/sdp")
        exchange.responseHeaders.add("Location", "/whip/$session")
        // The answer holds only the session lines and each offered m-line with its mid, marked
        // recvonly, without the ICE credentials and DTLS fingerprint that a WebRTC answer carries.
        send(exchange, 201, ("v=0\r\no=- 2 1 IN IP4 0.0.0.0\r\ns=-\r\nt=0 0\r\n$media").toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray) {
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() = server.stop(0)
}
