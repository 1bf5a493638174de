package com.dramevik.facecapturesdk

import com.dramevik.logging.RemoteLogger

/**
 * Adapter that forwards events and send requests to a [RemoteLogger].
 */
class RemoteLoggerAdapter(private val logger: RemoteLogger) : Reporter {
    override fun log(eventName: String, data: Any): Unit =
        logger.saveEvent(eventName, data)

    /**
     * Error reporting goes through the callback; this wrapper adds no exception handling of its
     * own.
     */
    override fun runSafely(onSuccess: () -> Unit, onError: (Throwable) -> Unit): Unit =
        logger.send(onSuccess, onError)
}
