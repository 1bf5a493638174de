/*
 * Pairs a stored event's id and text with its status.
 */
package com.dramevik.eventsemitter.internal.model

internal data class EventEntity(
    val id: Int,
    val value: String,
    val status: Status
)
