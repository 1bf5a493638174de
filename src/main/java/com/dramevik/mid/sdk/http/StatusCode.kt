/*
 * HTTP status codes referenced by name elsewhere in the client.
 */
package com.dramevik.mid.sdk.http

object StatusCode {
    const val OK = 200
    const val CONFLICT = 409
    const val FORBIDDEN = 403
    const val NOT_ACCEPTABLE = 406
    const val NOT_FOUND = 404
}
