package com.dramevik.facecapturesdk

import java.util.Objects

internal object FaceAnalyticsLogger {
    private lateinit var logger: Reporter

    private var enabled = false

    fun enable(logger: Reporter) {
        if (!enabled) {
            this.logger = logger
            enabled = true
            flush()
        }
    }

    fun disable() {
        enabled = false
    }

    fun log(event: Event) {
        if (enabled) {
            Objects.toString(event.eventType)
            Objects.toString(event.data)
            logger.log(event.eventType.eventName, event.data)
        }
    }

    // asks the logger to send its events; success and failure are ignored
    fun flush() {
        if (enabled) logger.runSafely({}, { Objects.toString(it) })
    }
}
