/*
 * Adapts RemoteLogger to LoggerRemote, filing every saved event under the NFC_CAPTURE tag and
 * passing the send callbacks through unchanged.
 */
package com.dramevik.smartsdk.nfc.reader.analytics

import com.dramevik.logging.RemoteLogger

class Logger(private val remoteLogger: RemoteLogger) : LoggerRemote {

    override fun saveEvent(data: Any) {
        remoteLogger.saveEvent("NFC_CAPTURE", data)
    }

    override fun send(successListener: () -> Unit, failureListener: (Throwable) -> Unit) {
        remoteLogger.send(successListener, failureListener)
    }
}
