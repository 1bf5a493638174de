/*
 * Turns a public event into JSON text by parsing its payload string into a JSON object and
 * encoding it together with the header.
 */
package com.dramevik.eventsemitter.internal.usecase

import com.dramevik.eventsemitter.api.Event
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Serializes an event into the JSON string form of an internal event.
 */
internal class SerializeEventUseCase {

    operator fun invoke(event: Event): String {
        return try {
            // Parsing first embeds the payload as a nested object rather than as an escaped
            // string.
            event.payload
                .let { Json.decodeFromString<JsonObject>(it) }
                .let { InternalEvent(event.header, it) }
                .let { Json.encodeToString(it) }
        } catch (e: Exception) {
            // Any failure, such as a payload that is not a JSON object, surfaces as
            // EventSerializationFailure.
            throw EventSerializationFailure(e)
        }
    }
}
