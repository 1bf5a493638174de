package com.dramevik.mobileid.common.http.interceptors

import com.dramevik.mobileid.common.http.Header
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client's headers to each request.
 */
internal class HeadersInterceptor(private val headers: Set<Header>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { builder.addHeader(it.name, it.value) }
        return chain.proceed(builder.build())
    }
}
