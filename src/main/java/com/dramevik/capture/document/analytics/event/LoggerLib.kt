package com.dramevik.capture.document.analytics.event

/**
 * @property version of the library
 */
data class LoggerLib(
    val version: String
)
