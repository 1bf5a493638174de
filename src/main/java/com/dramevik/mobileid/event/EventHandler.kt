package com.dramevik.mobileid.event

import com.dramevik.mobileid.common.events.Event

/**
 * The interface to be used when you want to handle event of some type.
 */
public interface EventHandler {
    /**
     * Handle the event.
     *
     * @param event event to handle
     */
    public suspend fun handle(event: Event)
}
