package com.dramevik.mobileid.common.http.interceptors

import com.dramevik.mid.sdk.http.ResponseError
import com.dramevik.mobileid.common.http.ErrorHandler
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands the API errors that concern the whole app (an outdated version, a removed device) to the
 * [ErrorHandler]; the response itself goes on to the caller unchanged.
 */
internal class ErrorInterceptor(private val errorHandler: ErrorHandler) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == CLIENT_ERROR_FORBIDDEN || response.code == CLIENT_ERROR_NOT_ACCEPTABLE) {
            val body = response.peekBody(Long.MAX_VALUE).string()
            if (body.isNotEmpty()) errorHandler.onErrorReceived(ResponseError.Type.parse(body))
        }
        return response
    }

    private companion object {
        const val CLIENT_ERROR_FORBIDDEN = 403
        const val CLIENT_ERROR_NOT_ACCEPTABLE = 406
    }
}
