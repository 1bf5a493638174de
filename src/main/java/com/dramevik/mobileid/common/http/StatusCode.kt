/*
 * Gathers the HTTP status codes the client checks, taken from HttpURLConnection: 200, 403, 404,
 * 406 and 409.
 */
package com.dramevik.mobileid.common.http

import java.net.HttpURLConnection

object StatusCode {
    const val OK = HttpURLConnection.HTTP_OK
    const val FORBIDDEN = HttpURLConnection.HTTP_FORBIDDEN
    const val NOT_FOUND = HttpURLConnection.HTTP_NOT_FOUND
    const val NOT_ACCEPTABLE = HttpURLConnection.HTTP_NOT_ACCEPTABLE
    const val CONFLICT = HttpURLConnection.HTTP_CONFLICT
}
