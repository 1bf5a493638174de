/*
 * Sends logs only for events whose type is in the given list, and only while the strategy is
 * registered with its owner.
 */
package com.dramevik.logging.strategy

import com.dramevik.logging.RemoteLogger
import com.dramevik.logging.model.events.Event

/**
 * Strategy, which sends logs in case of important events
 *
 * @param logger [RemoteLogger]
 * @param typesOfImportantEvents a events types, which should be considered as important
 */
class ImportantEventsPushStrategy(
    private val logger: RemoteLogger,
    private val typesOfImportantEvents: List<String>
) : RegisteredSendingStrategy {

    private var isRegistered = false

    /**
     * Type matching is exact string equality on the list; with an empty list, or before
     * onRegistered or after onUnregistered, no event triggers a send.
     */
    override fun onEvent(event: Event) {
        if (typesOfImportantEvents.contains(event.type) && isRegistered)
            logger.send()
    }

    override fun onRegistered() {
        isRegistered = true
    }

    override fun onUnregistered() {
        isRegistered = false
    }
}
