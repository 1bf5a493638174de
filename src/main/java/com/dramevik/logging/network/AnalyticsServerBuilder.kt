package com.dramevik.logging.network

import com.dramevik.logging.Configuration
import com.dramevik.logging.storage.GsonProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the analytics server client for the configured host, adding the configured headers to
 * each request.
 */
class AnalyticsServerBuilder(private val config: Configuration) {

    fun build(): SmartSdkApi {
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(config.headers))
            .build()
        return Retrofit.Builder()
            .baseUrl(config.host)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
            .build()
            .create(SmartSdkApi::class.java)
    }
}
