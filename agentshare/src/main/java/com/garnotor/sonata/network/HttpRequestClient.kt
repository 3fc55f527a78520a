/*
 * Builds one OkHttp client and one Retrofit instance tied to a single base URL, and getApi hands
 * out implementations of Retrofit interfaces. Instances come only from Builder. Its servesAll flag
 * adds an interceptor that points every request at the base URL's host. Responses are decoded with
 * a default Gson, and calls returning RxJava 2 types subscribe on the io scheduler.
 */
package com.garnotor.sonata.network

import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HttpRequestClient private constructor(baseUrl: String, servesAll: Boolean) {

    private val client: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        retryOnConnectionFailure(true)
        // A server that serves all answers the absolute addresses too (another host's paths on its own).
        if (servesAll) addInterceptor { chain ->
            val base = HttpUrl.get(baseUrl)
            val url = chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
    }.build()

    /**
     * Retrofit rejects a base URL whose path does not end with a slash, so construction fails in
     * that case.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(
                    GsonConverterFactory.create(
                            GsonBuilder().create()
                    )
            )
            .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.createWithScheduler(
                            Schedulers.io()
                    )
            )
            .build()

    class Builder(val baseUrl: String, val servesAll: Boolean = false) {
        fun build(): HttpRequestClient {
            return HttpRequestClient(baseUrl, servesAll)
        }
    }

    fun <T> getApi(api: Class<T>): T {
        return retrofit.create(api)
    }
}
