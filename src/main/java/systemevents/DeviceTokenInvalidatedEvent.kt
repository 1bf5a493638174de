/*
 * Builds the event reporting that a device's token is no longer valid. Its payload holds only the
 * device id, and its header holds topic and tenant with no transaction or correlation id.
 */
package systemevents

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.systemevents.api.Event

class DeviceTokenInvalidatedEvent(
    tenantId: String,
    deviceId: String
) : Event {

    override val topic = "com.dramevik.identity.mobileid.lifecycle.mIDDeviceTokenInvalidated"
    override val header: Event.EventHeader = Event.EventHeader(topic, tenantId)
    override val payload = DeviceTokenInvalidatedPayload(deviceId)

    override fun asMessage() = Event.EventMessage(header, payload)

    class DeviceTokenInvalidatedPayload(
        @SerializedName("deviceId") val deviceId: String
    ) : Event.EventPayload
}
