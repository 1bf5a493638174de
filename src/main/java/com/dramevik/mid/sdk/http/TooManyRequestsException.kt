/*
 * IOException carrying the HTTP code and an optional retry-after value.
 */
package com.dramevik.mid.sdk.http

import java.io.IOException

class TooManyRequestsException(val httpCode: Int, val retryAfter: Long?) : IOException()
