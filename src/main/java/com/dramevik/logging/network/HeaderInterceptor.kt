package com.dramevik.logging.network

import com.dramevik.logging.log.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor constructor(private val headers: Map<String, String>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        for ((key, value) in headers) {
            Logger.verbose("Adding header $key $value")
            requestBuilder.addHeader(key, value)
        }

        val request = requestBuilder.method(original.method, original.body)
            .build()

        return chain.proceed(request)
    }
}
