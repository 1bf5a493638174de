package com.dramevik.documentcapturesdk

import com.dramevik.logging.RemoteLogger

internal class RemoteLoggerAdapter(
    private val remoteLogger: RemoteLogger
) : Reporter {
    /**
     * Report an event to the remote logger
     *
     * @param eventName name of the event
     * @param data data of the event
     */
    override fun report(eventName: String, data: Any) {
        remoteLogger.saveEvent(eventName, data)
    }

    override fun runSafely(successListener: () -> Unit, failureListener: (exception: Throwable) -> Unit) {
        remoteLogger.send(successListener, failureListener)
    }
}
