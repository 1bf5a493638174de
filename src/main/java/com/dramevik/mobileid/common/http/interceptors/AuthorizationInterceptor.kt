package com.dramevik.mobileid.common.http.interceptors

import com.dramevik.mobileid.common.http.AuthorizationProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the current authorization header, when there is one, to each request.
 */
internal class AuthorizationInterceptor(private val authorizationProvider: AuthorizationProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val authorization = authorizationProvider.getAuthorization()
            ?: return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header(authorization.name, authorization.value)
            .build()
        return chain.proceed(request)
    }
}
