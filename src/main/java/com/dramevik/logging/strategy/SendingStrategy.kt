package com.dramevik.logging.strategy

import com.dramevik.logging.model.events.Event

/**
 * Events sending strategy to perform event related actions such as sending to backend
 */
internal interface SendingStrategy {
    /**
     * Invoked each time when new log Event created.
     * @param [event] the event to be logged
     */
    fun onEvent(event: Event)
}
