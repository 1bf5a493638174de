/*
 * Sends logs through the RemoteLogger on every incoming event, so each event costs one send call.
 */
package com.dramevik.logging.strategy

import com.dramevik.logging.RemoteLogger
import com.dramevik.logging.model.events.Event

/**
 * Strategy, which sends logs immediately after any event comes
 *
 * @param logger [RemoteLogger]
 */
class AllEventsPushStrategy(private val logger: RemoteLogger) : RegisteredSendingStrategy {

    private var isRegistered = false

    /**
     * Calls send whatever the event's type or the registration state.
     */
    override fun onEvent(event: Event) {
        logger.send()
    }

    override fun onRegistered() {
        isRegistered = true
    }

    override fun onUnregistered() {
        isRegistered = false
    }
}
