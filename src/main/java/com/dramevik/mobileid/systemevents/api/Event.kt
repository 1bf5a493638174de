/*
 * Defines the contract for a system event with a topic, header and payload, plus the header and
 * message types whose fields carry Gson JSON key names. asMessage bundles the header and payload
 * into an EventMessage. The header's secondary constructors fill in the event ID, correlation ID
 * and UTC timestamp.
 */
package com.dramevik.mobileid.systemevents.api

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

interface Event {

    val topic: String

    val header: EventHeader

    val payload: EventPayload

    fun asMessage(): EventMessage

    class EventHeader(
        @SerializedName("version")
        val version: Int = 1,
        @SerializedName("eventID")
        val eventId: UUID,
        @SerializedName("eventType")
        val eventType: String,
        @SerializedName("tenantID")
        val tenantId: String,
        @SerializedName("correlationID")
        val correlationId: String,
        @SerializedName("origin")
        val origin: String = "mid-sdk-android",
        @SerializedName("timestamp")
        val timestamp: String
    ) {
        /**
         * Generates a fresh random correlation ID, then delegates to the three-argument
         * constructor.
         */
        constructor(
            eventType: String,
            tenantId: String
        ) : this(
            eventType = eventType,
            tenantId = tenantId,
            correlationId = HeaderDefaults.randomId().toString()
        )

        /**
         * Fills eventId with a random UUID and timestamp with the current UTC time, while version
         * stays 1 and origin keeps its default.
         */
        constructor(
            eventType: String,
            tenantId: String,
            correlationId: String
        ) : this(
            eventId = HeaderDefaults.randomId(),
            eventType = eventType,
            tenantId = tenantId,
            correlationId = correlationId,
            timestamp = HeaderDefaults.currentTimestamp()
        )

        /**
         * Declared in the class body rather than the constructor, so audience, expires and headers
         * are null on every instance.
         */
        @SerializedName("audience")
        val audience: String? = null

        @SerializedName("expires")
        val expires: String? = null

        @SerializedName("headers")
        val headers: Map<String, String>? = null

        companion object HeaderDefaults {
            fun randomId(): UUID = UUID.randomUUID()

            fun currentTimestamp(): String {
                val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                val dateFormat = SimpleDateFormat(pattern, Locale.US)

                // Setting UTC makes the literal Z suffix accurate, and Locale.US keeps the digits
                // ASCII whatever the device locale.
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                return dateFormat.format(Date())
            }
        }
    }

    class EventMessage(
        @SerializedName("header")
        val header: EventHeader,
        @SerializedName("payload")
        val payload: EventPayload
    )

    interface EventPayload

}
