package com.dramevik.mobileid.common.http

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateDeserializer : JsonDeserializer<Date?> {
    private val log: Logger by LoggerFactory()
    override fun deserialize(
        element: JsonElement, arg1: Type,
        arg2: JsonDeserializationContext
    ): Date? {
        val isTimestamp = element.isJsonPrimitive and element.asJsonPrimitive.isNumber
        return if (isTimestamp) {
            Date(element.asLong * MILIS)
        } else {
            getDateTimeFromString(element)
        }
    }

    private fun getDateTimeFromString(json: JsonElement): Date? {
        val format = SimpleDateFormat(Json.SERVER_DATE_FORMAT, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")

        var date: Date? = null
        try {
            date = format.parse(json.asString)
        } catch (e: ParseException) {
            log.e("Parse failed Date from JSON: $e")
        }

        return date
    }

    companion object {
        private const val MILIS = 1000
    }
}
