// Stand-in for StompProtocolAndroid's StompClient (not served by any registry), written from
// NoticeService's calls: lifecycle(), topic(destination), send(destination, payload), connect()
// and disconnect(). OkHttp's WebSocket carries STOMP 1.2 text frames: connect() opens the socket
// and sends CONNECT; CONNECTED makes an OPENED event, a socket failure or a server ERROR frame an
// ERROR event, and the socket's close a CLOSED event. Each topic() subscriber gets its own
// SUBSCRIBE (sent once connected) and the MESSAGE frames of that subscription; it sends
// UNSUBSCRIBE when disposed. send() sends a SEND frame and fails while not connected.
package ua.naiksoftware.stomp

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompMessage
import java.util.concurrent.atomic.AtomicInteger

class StompClient internal constructor(private val url: String, private val okHttp: OkHttpClient) {

    private val events = PublishProcessor.create<LifecycleEvent>().toSerialized()
    private val messages = PublishProcessor.create<StompMessage>().toSerialized()
    private val subscriptionIds = AtomicInteger()

    // Guarded by this: the open socket, whether CONNECTED has come, and id -> destination.
    private var socket: WebSocket? = null
    private var connected = false
    private val subscriptions = LinkedHashMap<String, String>()

    fun lifecycle(): Flowable<LifecycleEvent> = events.onBackpressureBuffer()

    /**
     * The library shares one SUBSCRIBE per destination among all its subscribers and matches
     * messages by destination; here every subscriber sends its own SUBSCRIBE and UNSUBSCRIBE and
     * gets only frames carrying its subscription id.
     */
    fun topic(destination: String): Flowable<StompMessage> = Flowable.defer {
        val id = subscriptionIds.incrementAndGet().toString()
        messages.filter { it.headers["subscription"] == id }
            .doOnSubscribe {
                synchronized(this@StompClient) {
                    subscriptions[id] = destination
                    if (connected) sendFrame("SUBSCRIBE", listOf("id" to id, "destination" to destination))
                }
            }
            .doFinally {
                synchronized(this@StompClient) {
                    if (subscriptions.remove(id) != null && connected) sendFrame("UNSUBSCRIBE", listOf("id" to id))
                }
            }
    }.onBackpressureBuffer()

    fun send(destination: String, payload: String): Completable = Completable.fromAction {
        synchronized(this@StompClient) {
            // The library's send waits until the connection is up before sending; this stub fails
            // at once while CONNECTED has not arrived.
            check(connected) { "not connected" }
            sendFrame("SEND", listOf("destination" to destination), payload)
        }
    }

    fun connect() {
        synchronized(this@StompClient) {
            if (socket != null) return
            val request = try {
                Request.Builder().url(url).build()
            } catch (e: IllegalArgumentException) {
                events.onNext(LifecycleEvent(LifecycleEvent.Type.ERROR, e))
                return
            }
            socket = okHttp.newWebSocket(request, Listener())
        }
    }

    fun disconnect() {
        synchronized(this@StompClient) {
            val ws = socket ?: return
            if (connected) sendFrame("DISCONNECT", emptyList())
            connected = false
            socket = null
            ws.close(1000, null)
        }
    }

    /** Callers hold the lock. */
    private fun sendFrame(command: String, headers: List<Pair<String, String>>, body: String = "") {
        val frame = StringBuilder(command).append('\n')
        for ((name, value) in headers) {
            frame.append(if (command == "CONNECT") name else escape(name)).append(':')
                .append(if (command == "CONNECT") value else escape(value)).append('\n')
        }
        frame.append('\n').append(body).append('\u0000')
        socket?.send(frame.toString())
    }

    private inner class Listener : WebSocketListener() {
        private val input = StringBuilder()
        private var closed = false

        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(this@StompClient) {
                if (socket !== webSocket) return
                // The library offers versions 1.1 and 1.2 in CONNECT; this stub offers only 1.2.
                sendFrame("CONNECT", listOf("accept-version" to "1.2", "host" to webSocket.request().url.host, "heart-beat" to "0,0"))
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            input.append(text)
            while (true) {
                val end = input.indexOf('\u0000')
                if (end < 0) break
                val raw = input.substring(0, end)
                input.delete(0, end + 1)
                parse(raw)?.let { frame(webSocket, it) }
            }
        }

        private fun frame(webSocket: WebSocket, frame: StompMessage) {
            when (frame.command) {
                "CONNECTED" -> {
                    synchronized(this@StompClient) {
                        if (socket !== webSocket) return
                        connected = true
                        for ((id, destination) in subscriptions) {
                            sendFrame("SUBSCRIBE", listOf("id" to id, "destination" to destination))
                        }
                    }
                    // The library reports OPENED as soon as the socket opens, before CONNECTED
                    // arrives; this stub reports it only after the CONNECTED frame.
                    events.onNext(LifecycleEvent(LifecycleEvent.Type.OPENED))
                }
                "MESSAGE" -> messages.onNext(frame)
                "ERROR" -> events.onNext(
                    LifecycleEvent(LifecycleEvent.Type.ERROR, Exception(frame.headers["message"] ?: frame.payload))
                )
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            ended(webSocket, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = ended(webSocket, null)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
            ended(webSocket, t as? Exception ?: Exception(t))

        private fun ended(webSocket: WebSocket, error: Exception?) {
            synchronized(this@StompClient) {
                if (closed) return
                closed = true
                if (socket === webSocket) {
                    socket = null
                    connected = false
                }
            }
            events.onNext(
                if (error == null) LifecycleEvent(LifecycleEvent.Type.CLOSED)
                else LifecycleEvent(LifecycleEvent.Type.ERROR, error)
            )
        }
    }

    private companion object {
        /** Parses one frame (without its NUL); heart-beat end-of-lines before it are skipped. */
        fun parse(raw: String): StompMessage? {
            val text = raw.trimStart('\r', '\n')
            if (text.isEmpty()) return null
            val headEnd = text.indexOf("\n\n").let { if (it < 0) text.indexOf("\r\n\r\n") else it }
            val head = if (headEnd < 0) text else text.substring(0, headEnd)
            val body = if (headEnd < 0) "" else text.substring(headEnd).removePrefix("\r\n\r\n").removePrefix("\n\n")
            val lines = head.split('\n').map { it.removeSuffix("\r") }
            val command = lines[0]
            val headers = LinkedHashMap<String, String>()
            for (line in lines.drop(1)) {
                val colon = line.indexOf(':')
                if (colon < 0) continue
                val name = if (command == "CONNECTED") line.substring(0, colon) else unescape(line.substring(0, colon))
                val value = if (command == "CONNECTED") line.substring(colon + 1) else unescape(line.substring(colon + 1))
                // STOMP 1.2: the first of repeated headers counts.
                headers.putIfAbsent(name, value)
            }
            return StompMessage(command, headers, body)
        }

        fun escape(s: String) = s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c")

        fun unescape(s: String): String {
            val out = StringBuilder()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                if (c == '\\' && i + 1 < s.length) {
                    out.append(
                        when (s[i + 1]) {
                            'r' -> '\r'
                            'n' -> '\n'
                            'c' -> ':'
                            else -> s[i + 1]
                        }
                    )
                    i += 2
                } else {
                    out.append(c)
                    i++
                }
            }
            return out.toString()
        }
    }
}
