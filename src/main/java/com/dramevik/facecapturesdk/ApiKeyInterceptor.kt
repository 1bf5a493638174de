/*
 * Stamps every outgoing OkHttp request with an apikey header read from the environment info.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.remote.EnvironmentInfo

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the `apikey` header to every request. */
internal class ApiKeyInterceptor(
    private val environmentInfo: EnvironmentInfo
) : Interceptor {
    /**
     * addHeader appends rather than replaces, so any apikey header already on the request stays
     * alongside this one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .addHeader("apikey", environmentInfo.apiKey)
                .build()
        )
}
