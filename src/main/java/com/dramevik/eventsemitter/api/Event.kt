package com.dramevik.eventsemitter.api

import kotlinx.serialization.Serializable

/**
 * Event object
 * @property header header containing details specific to particular event
 * @property payload event content
 */
@Serializable
data class Event(val header: Header, val payload: String)
