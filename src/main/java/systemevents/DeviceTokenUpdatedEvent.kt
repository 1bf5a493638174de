/*
 * Builds the event carrying a device's new token. The header holds topic and tenant, and the
 * payload holds the token and device id.
 */
package systemevents

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.systemevents.api.Event

class DeviceTokenUpdatedEvent(
    tenantId: String,
    deviceId: String,
    newToken: String,
) : Event {

    override val topic = "com.dramevik.identity.mobileid.lifecycle.mIDDeviceTokenUpdated"
    override val header: Event.EventHeader = Event.EventHeader(topic, tenantId)
    /**
     * Both arguments are strings passed by position, so the token must come before the device id.
     */
    override val payload = DeviceTokenUpdatedPayload(newToken, deviceId)

    override fun asMessage() = Event.EventMessage(header, payload)

    class DeviceTokenUpdatedPayload(
        @SerializedName("newToken") val newToken: String,
        @SerializedName("deviceId") val deviceId: String,
    ) : Event.EventPayload
}
