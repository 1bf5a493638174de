/*
 * Describes a serializable event header. The internal constructor needs only the event type,
 * tenant, correlation and origin, and fills in the current version, a fresh random event ID and
 * the current time.
 */
package com.dramevik.eventsemitter.api

import com.dramevik.eventsemitter.internal.randomUUID
import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

@Serializable
public data class Header(
    public val version: Int,
    public val eventID: String,
    public val eventType: String,
    public val tenantID: String,
    public val correlationID: String,
    public val origin: String,
    public val timestamp: String
) {
    internal constructor(eventType: String, tenantId: String, correlationId: String, origin: String) : this(
        VERSION, randomUUID(), eventType, tenantId, correlationId, origin, timestamp()
    )
    public companion object {
        // Only the internal constructor stamps this value; the primary constructor, also used for
        // deserialization, accepts any version number.
        public const val VERSION: Int = 1

        /**
         * Return UTC's date time string representation
         */
        private fun timestamp(): String = Clock.System.now().toString()
    }
}
