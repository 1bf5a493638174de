/*
 * Minimal logging contract LoggingManager depends on: queue an event, then send.
 */
package com.dramevik.smartsdk.nfc.reader.analytics

interface LoggerRemote {
    fun saveEvent(data: Any)
    fun send(successListener: () -> Unit, failureListener: (Throwable) -> Unit)
}
