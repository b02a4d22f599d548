/*
 * Hands out Retrofit services that all share one OkHttp client, built on first use, so the URL
 * swapping, the auth header and the timeouts are set up once.
 */
package com.raltedor.mes.model.api

import com.raltedor.mes.utils.Preference
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds MesService on one OkHttp client: RetrofitUrlManager swaps the placeholder base URL for
 * the server the user chose, and every request carries the login token as
 * `Authorization: cat <token>`, as the image requests do.
 */
object MesRetrofitClient {
    /**
     * Read through Preference on every access. The interceptor therefore uses a token saved after
     * the client was built.
     */
    private val token: String by Preference("user_token", "")

    private val client: OkHttpClient by lazy {
        RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "cat $token").build())
            }
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Builds a fresh Retrofit on each call over the shared client. Retrofit rejects a baseUrl
     * whose path does not end in a slash.
     */
    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S = Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .build()
        .create(serviceClass)
}
