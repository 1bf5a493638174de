package com.dramevik.smartsdk.nfc.reader.analytics.event

/**
 * One analytics event; LoggingManager hands its data to the remote logger.
 */
data class Event(val data: Any)
