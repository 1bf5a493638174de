/*
 * Models an event ready to store; from wraps the raw text with its priority, status NEW and size.
 */
package com.dramevik.eventsemitter.internal.model

import com.dramevik.eventsemitter.api.Priority

import io.ktor.utils.io.core.toByteArray

internal data class EventDto(
    val priority: Priority,
    val size: Long,
    val content: String,
    val status: Status
) {
    companion object {
        /**
         * Size counts encoded bytes rather than characters, so "é" adds 2.
         */
        fun from(event: String, priority: Priority) = EventDto(
            priority = priority,
            size = event.toByteArray().size.toLong(),
            content = event,
            status = Status.NEW
        )
    }
}
