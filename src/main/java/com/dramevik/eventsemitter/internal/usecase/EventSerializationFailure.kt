/*
 * Unchecked wrapper that keeps the cause of a failed event serialization.
 */
package com.dramevik.eventsemitter.internal.usecase

class EventSerializationFailure(e: Throwable) :
    RuntimeException("Event serialization failure", e)
