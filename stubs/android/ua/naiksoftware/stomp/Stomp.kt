// Stand-in for StompProtocolAndroid's entry point (not served by any registry), written from
// NoticeService's call Stomp.over(Stomp.ConnectionProvider.OKHTTP, url). The client speaks
// STOMP 1.2 over OkHttp's WebSocket.
package ua.naiksoftware.stomp

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object Stomp {
    /**
     * The library also offers JWS; only OKHTTP exists here.
     */
    enum class ConnectionProvider { OKHTTP }

    // A web socket waits for frames as long as it is open, so reads never time out.
    private val okHttp by lazy { OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build() }

    @JvmStatic
    fun over(provider: ConnectionProvider, uri: String): StompClient = StompClient(uri, okHttp)
}
