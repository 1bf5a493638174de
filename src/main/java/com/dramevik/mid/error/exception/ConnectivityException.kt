package com.dramevik.mid.error.exception

/**
 * Exception containing connectivity errors thrown from API layer.
 *
 */
data class ConnectivityException(val httpCode: Int) : Exception("HTTP status code = $httpCode")
