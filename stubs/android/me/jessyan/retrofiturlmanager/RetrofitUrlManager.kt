// Stand-in for RetrofitUrlManager (not served by any registry), written from the app's calls:
// getInstance(), globalDomain (read, then "files/" or a websocket path is appended) and
// setGlobalDomain(url) after the user picks a company server. with(builder) adds an OkHttp
// interceptor that sends every request to the global domain: scheme, host and port are swapped,
// and the domain's path is put before the request's path (the app's Retrofit base URL is a bare
// host, so the whole request path is what follows the base). Until a domain is set, requests go
// where they were built for.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

class RetrofitUrlManager private constructor() {

    @Volatile
    var globalDomain: HttpUrl? = null
        private set

    /** Takes a URL such as "http://127.0.0.1:8090" or "http://host/mes/"; a missing final "/" is added. */
    fun setGlobalDomain(domain: String) {
        globalDomain = (if (domain.endsWith("/")) domain else "$domain/").toHttpUrl()
    }

    /**
     * The library also lets a request pick another domain through a Domain-Name header; this stub
     * ignores that header and sends every request to the global domain.
     */
    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor { chain ->
        val request = chain.request()
        val domain = globalDomain
        if (domain == null) {
            chain.proceed(request)
        } else {
            val url = request.url
            val target = url.newBuilder()
                .scheme(domain.scheme)
                .host(domain.host)
                .port(domain.port)
                .encodedPath(domain.encodedPath.removeSuffix("/") + url.encodedPath)
                .build()
            chain.proceed(request.newBuilder().url(target).build())
        }
    }

    companion object {
        private val INSTANCE = RetrofitUrlManager()

        @JvmStatic
        fun getInstance(): RetrofitUrlManager = INSTANCE
    }
}
