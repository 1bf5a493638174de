package com.dramevik.logging.strategy

import com.dramevik.logging.model.events.Event

/**
 * A sending strategy that is told when it is registered with, or unregistered from, a RemoteLogger.
 */
interface RegisteredSendingStrategy {
    fun onEvent(event: Event)

    fun onRegistered()

    fun onUnregistered()
}
