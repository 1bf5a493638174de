/*
 * Builds the Retrofit client for these endpoints. One shared OkHttp client carries the timeouts,
 * and every Retrofit instance parses JSON bodies with Gson.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.data.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIClient {

    private val TIMEOUT_SOCKET_MINUTES = 1L
    private val TIMEOUT_READ_SECONDS = 30L
    private val TIMEOUT_WRITE_SECONDS = 15L

    @JvmField
    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SOCKET_MINUTES, TimeUnit.MINUTES)
        .readTimeout(TIMEOUT_READ_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_WRITE_SECONDS, TimeUnit.SECONDS)
        .build()

    /**
     * Each call builds a new Retrofit object, but all of them share okHttpClient, so its timeouts
     * and connection pool are common to every instance.
     */
    fun getInstance(): Retrofit {
        val client = Retrofit.Builder()
            .baseUrl("https://docs.service.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
        return client
    }

}
