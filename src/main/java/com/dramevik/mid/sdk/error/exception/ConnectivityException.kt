/*
 * Internal exception carrying an HTTP status code, which also appears in its message.
 */
package com.dramevik.mid.sdk.error.exception

internal data class ConnectivityException(val httpCode: Int) : Exception("HTTP status code = $httpCode")
