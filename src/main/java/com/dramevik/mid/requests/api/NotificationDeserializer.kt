/*
 * Turns a notification JSON object into a Notification in two passes. First it reads the flat
 * header fields, then it fills the data payload according to the notification type. Custom
 * notifications keep their data as a string map. Every other type hands the data object back to
 * the Gson context as RequestData and checks which subtype comes back. A null input returns null,
 * and a missing context is logged and also returns null.
 */
package com.dramevik.mid.requests.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import java.lang.reflect.Type
import requests.getNonEmptyElement
import requests.getStringOrEmpty
import requests.parseDate

internal class NotificationDeserializer : JsonDeserializer<Any?> {
    private val log by LoggerFactory()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        val jsonObject = json?.asJsonObject ?: return null

        if (context == null) {
            log.e("Deserialization context is null. Skipping deserialization.")
            return null
        }

        // Data starts as null so the type can be read before the payload is decoded;
        // Status.valueOf throws IllegalArgumentException for a status name it does not know.
        val notification = Notification(
            id = jsonObject.getStringOrEmpty("id"),
            userId = jsonObject.getNonEmptyElement("userId")?.asString,
            status = Notification.Status.valueOf(jsonObject.getStringOrEmpty("status")),
            type = Notification.Type.typeOf(jsonObject.getStringOrEmpty("type")),
            created = jsonObject.getStringOrEmpty("created").parseDate(),
            updated = jsonObject.getStringOrEmpty("updated").parseDate(),
            expirationDate = jsonObject.getNonEmptyElement("expirationDate")?.asString?.parseDate(),
            body = jsonObject.getNonEmptyElement("body")?.asString,
            title = jsonObject.getStringOrEmpty("title"),
            data = null,
            loa = jsonObject["loa"].asInt,
            midUid = jsonObject.getNonEmptyElement("midUid")?.asString,
            documentType = jsonObject.getNonEmptyElement("documentType")?.asString,
            correlationId = (jsonObject.getNonEmptyElement("correlationId"))?.asString
        )

        return when (notification.type) {
            is Notification.Type.Custom -> {
                // Each value of the data object is read with asString, which gives a flat map from
                // names to strings.
                val data = jsonObject["data"].asJsonObject.asMap().mapValues { it.value.asString }
                notification.copy(data = RequestData.Custom(data))
            }

            else -> {
                // The Gson context applies whatever adapter is registered for RequestData; a null
                // result or any other subtype falls to the throwing branch.
                val data = when (val requestData = context.deserialize<RequestData>(jsonObject["data"], RequestData::class.java)) {
                    is RequestData.CIBA,
                    is RequestData.Claims,
                    is RequestData.Other -> requestData

                    is RequestData.Update -> {
                        if (notification.type == Notification.Type.Update) {
                            requestData
                        } else {
                            // An Update payload on a notification that is not of type Update is
                            // downgraded, and only its custom message and uid are kept.
                            RequestData.Other(requestData.customMessage, requestData.mIdUid)
                        }
                    }

                    else -> throw IllegalArgumentException("Unsupported RequestData type.")
                }
                notification.copy(data = data)
            }
        }
    }
}
