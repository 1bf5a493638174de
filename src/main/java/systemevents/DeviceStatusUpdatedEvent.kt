/*
 * Builds the device status update event that carries a LinkState. The constructor puts the
 * credential identifiers, device id and new state into the payload and leaves device metadata,
 * origin and client type at their defaults. The header holds only topic and tenant.
 */
package systemevents

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.systemevents.api.Event
import com.dramevik.mobileid.systemevents.api.EventCredentialData

/**
 * DefaultMobileIdSystemEvents constructs this only with UNLINKED, to report a removed credential,
 * though the class itself accepts any state.
 */
class DeviceStatusUpdatedEvent(
    tenantId: String,
    deviceId: String,
    credentialData: EventCredentialData,
    newState: LinkState
) : Event {

    override val topic = "com.dramevik.identity.mobileid.lifecycle.mIDDeviceStatusUpdateReceived"
    override val header: Event.EventHeader = Event.EventHeader(topic, tenantId)
    override val payload =
        DeviceStatusUpdatedPayload(
            midUid = credentialData.midUid,
            credentialId = credentialData.credentialId,
            deviceId = deviceId,
            newState = newState,
        )

    override fun asMessage() = Event.EventMessage(header, payload)

    class DeviceStatusUpdatedPayload(
        @SerializedName("midUid") val midUid: String,
        @SerializedName("credentialId") val credentialId: String,
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("newState") val newState: LinkState,
        @SerializedName("deviceMetadata") val deviceMetadata: Map<String, String> = emptyMap(),
        @SerializedName("origin") val origin: String = "DEVICE",
        @SerializedName("clientType") val clientType: String = "DRAMEVIK",
    ) : Event.EventPayload
}
