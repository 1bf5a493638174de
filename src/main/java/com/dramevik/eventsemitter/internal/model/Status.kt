package com.dramevik.eventsemitter.internal.model

/**
 * Send status of a stored event: NEW when stored or given back, BATCHING once picked for a batch,
 * SENDING while its batch is being published.
 */
internal enum class Status {
    NEW,
    BATCHING,
    SENDING
}
