/*
 * Serializable record pairing an event header with its payload parsed as a JSON object.
 */
package com.dramevik.eventsemitter.internal.usecase

import com.dramevik.eventsemitter.api.Header
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class InternalEvent(val header: Header, val payload: JsonObject)
