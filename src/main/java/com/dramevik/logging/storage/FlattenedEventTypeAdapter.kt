package com.dramevik.logging.storage

import annotations.Keep
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import sdk.modules.logging.storage.event.LogEvent
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Transforms LogEvent objects into JSON with a flat structure: "datetime", "type" and the
 * properties of the serialized event data all sit on the first level of the output object
 * instead of the data being nested.
 */
@Keep
class FlattenedEventTypeAdapter : JsonSerializer<Any> {

    private val datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    override fun serialize(src: Any?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val logEvent = src as LogEvent

        val output = JsonObject()

        // A new formatter is built per call, since SimpleDateFormat is not thread-safe; the
        // pattern gives output such as 2020-01-31T13:05:09.123+0100.
        output.addProperty("datetime", SimpleDateFormat(datePattern, Locale("pl")).format(logEvent.date()))

        // The context is required, because the nested type and data are serialized through it.
        output.add("type", context!!.serialize(logEvent.type()))

        // The event data must serialize to a JSON object; its keys are then copied to the top
        // level, and a key named datetime or type replaces the value written above.
        val params = context.serialize(logEvent.data()) as JsonObject

        for ((key, jsonElement) in params.entrySet()) {
            output.add(key, jsonElement)
        }
        return output
    }
}
