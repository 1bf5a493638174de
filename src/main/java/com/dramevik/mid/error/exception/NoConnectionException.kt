package com.dramevik.mid.error.exception

/**
 * No connection error. Connection was not established.
 *
 */
object NoConnectionException : Exception()
