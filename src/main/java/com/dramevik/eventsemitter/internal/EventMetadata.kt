/*
 * Holds a stored event's id, byte size and priority for batching.
 */
package com.dramevik.eventsemitter.internal

import com.dramevik.eventsemitter.api.Priority

internal class EventMetadata(
    val id: Long,
    val size: Long,
    val priority: Priority,
)
