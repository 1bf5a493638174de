package com.dramevik.logging.storage

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.dramevik.logging.model.events.FlattenedEvent
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale

class FlattenedEventSerializer : JsonSerializer<FlattenedEvent> {
    @JvmField
    val datePattern = ""

    override fun serialize(src: FlattenedEvent, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val obj = JsonObject()

        val dateFormatter = SimpleDateFormat(datePattern, Locale(""))
        val date = dateFormatter.format(src.datetime)
        obj.addProperty("datetime", date)

        val type = context.serialize(src.type)
        obj.add("type", type)

        val data = context.serialize(src.data) as JsonObject
        data.entrySet().forEach {
            obj.add(it.key, it.value)
        }
        return obj
    }
}
