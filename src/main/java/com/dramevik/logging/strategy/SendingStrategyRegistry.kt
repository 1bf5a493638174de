package com.dramevik.logging.strategy

import com.dramevik.logging.model.events.Event

/**
 * Register for updates about logging events.
 */
internal class SendingStrategyRegistry {
    private val registeredStrategies = mutableListOf<RegisteredSendingStrategy>()

    /**
     * Unregisters all the strategies.
     */
    fun unregisterAll() {
        // Each strategy gets onUnregistered while it is still in the list; the list is cleared
        // only after all are notified.
        registeredStrategies.forEach { it.onUnregistered() }
        registeredStrategies.clear()
    }

    /**
     * Dispatches events to be processed by each of the registered strategies.
     *
     * @param [event] Event to be sent to [SendingStrategy].
     */
    fun dispatchEvent(event: Event) {
        registeredStrategies
            .forEach { it.onEvent(event) }
    }

    /**
     * Register for updates about logging events.
     *
     * @param [sendingStrategy] Logging strategy for sending events to the destination.
     */
    fun register(sendingStrategy: RegisteredSendingStrategy) {
        // Duplicates are not checked: registering the same strategy twice makes it receive every
        // event twice.
        registeredStrategies.add(sendingStrategy)
        sendingStrategy.onRegistered()
    }

    /**
     * Unregister for updates about logging events.
     *
     * @param [sendingStrategy] Logging strategy for sending events to the destination.
     */
    fun unregister(sendingStrategy: RegisteredSendingStrategy) {
        // Unregistering an unknown strategy does nothing, and remove drops only one occurrence.
        if (registeredStrategies.contains(sendingStrategy)) {
            sendingStrategy.onUnregistered()
            registeredStrategies.remove(sendingStrategy)
        }
    }
}
