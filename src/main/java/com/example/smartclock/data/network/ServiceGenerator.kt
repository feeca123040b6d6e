/*
 * Builds one Retrofit instance for the song server and hands out service implementations from it.
 * Construction first wires an OkHttp client with a JSON Content-Type interceptor, basic logging
 * and 30-second connect and read timeouts. It then binds Retrofit to that client and a Moshi
 * converter. createService only calls Retrofit.create, so every service shares this client and
 * base URL.
 */
package com.example.smartclock.data.network

import com.example.smartclock.data.network.moshiFactories.MyStandardJsonAdapters
import com.proxglobal.music.data.remote.moshiFactories.MyKotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

private const val contentType = "Content-Type"
private const val contentTypeValue = "application/json"

private const val timeoutConnect = 30
private const val timeoutRead = 30

/**
 * Root of the song server (service base URL, media and covers): the system property
 * "sleepmusic.server", by default this machine's port 8080.
 */
val songServer: String
    get() = System.getProperty("sleepmusic.server", "http://localhost:8080")

/**
 * The api service that is responsible for communicating with the backend
 */
@Singleton
class ServiceGenerator @Inject constructor() {
    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    private val retrofit: Retrofit

    private val headerInterceptor: Interceptor

    // This is a getter, so each read builds a new interceptor at BASIC level, which logs request
    // and response lines.
    private val logger: HttpLoggingInterceptor
        get() {
            return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
        }

    init {
        headerInterceptor = Interceptor { chain ->
            val original = chain.request()

            // Rebuilds the request with the same method and body and only sets Content-Type,
            // replacing any value already there.
            val request = original.newBuilder()
                .header(contentType, contentTypeValue)
                .method(original.method(), original.body())
                .build()

            chain.proceed(request)
        }

        okHttpBuilder.addInterceptor(headerInterceptor)

        // Interceptors added this way run in the order added, so the header is set before logging.
        okHttpBuilder.addInterceptor(logger)
        okHttpBuilder.connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)

        val client: OkHttpClient = okHttpBuilder.build()

        // Retrofit needs a base URL that ends in a slash, hence the appended "/"; songServer is
        // read only once, here.
        retrofit = Retrofit.Builder()
            .baseUrl("$songServer/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    // This has no backing field, so init can use it although it is declared later; each access
    // builds a fresh Moshi.
    private val moshi: Moshi
        get() = Moshi.Builder()
            .add(MyKotlinJsonAdapterFactory())
            .add(MyStandardJsonAdapters.FACTORY)
            .build()
}
