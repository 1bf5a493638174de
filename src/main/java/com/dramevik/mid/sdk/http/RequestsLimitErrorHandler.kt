/*
 * Rate-limit callback that receives the HTTP code and an optional retry-after value, and may throw
 * TooManyRequestsException.
 */
package com.dramevik.mid.sdk.http

interface RequestsLimitErrorHandler {

    @Throws(TooManyRequestsException::class)
    fun onRequestsLimitExceeded(httpCode: Int, retryAfter: Long?)
}
