package com.dramevik.eventsemitter.api

/**
 * The entry point to add Event
 **/
interface EventEmitter {
    /**
     * Used to add a new [event] to the repository with a [Priority]
     **/
    suspend fun emit(event: Event, priority: Priority)
}
