package com.dramevik.capturesdk

import com.dramevik.logging.RemoteLogger

internal class RemoteLogSink(private val remoteLogger: RemoteLogger) :
    LogSink {
    override fun log(eventName: String, data: Any) {
        remoteLogger.saveEvent(eventName, data)
    }

    override fun runSafely(
        successListener: () -> Unit,
        failureListener: (Throwable) -> Unit
    ) {
        remoteLogger.send(successListener, failureListener)
    }
}
