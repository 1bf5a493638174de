/*
 * Builds the event acknowledging a revocation on a device. The correlation id goes into the header
 * alongside topic and tenant. The payload lists the removed data groups next to the credential and
 * device identifiers, and asMessage wraps header and payload together.
 */
package systemevents

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.systemevents.api.Event
import com.dramevik.mobileid.systemevents.api.EventCredentialData

class DeviceRevocationAcknowledgedEvent(
    tenantId: String,
    deviceId: String,
    correlationId: String,
    credentialData: EventCredentialData,
    datagroupsRemoved: List<String>
) : Event {

    override val topic = "com.dramevik.identity.mobileid.lifecycle.mIDDeviceRevocationAcknowledged"
    override val header: Event.EventHeader = Event.EventHeader(topic, tenantId, correlationId)
    override val payload =
        DeviceRevocationAcknowledgedPayload(
            credentialId = credentialData.credentialId,
            midUid = credentialData.midUid,
            deviceId = deviceId,
            datagroupsRemoved = datagroupsRemoved,
        )

    override fun asMessage() = Event.EventMessage(header, payload)

    /**
     * The caller's list is kept by reference, not copied, and an empty list serializes as an empty
     * array.
     */
    class DeviceRevocationAcknowledgedPayload(
        @SerializedName("credentialId") val credentialId: String,
        @SerializedName("midUid") val midUid: String,
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("datagroupsRemoved") val datagroupsRemoved: List<String>,
        @SerializedName("clientType") val clientType: String = "DRAMEVIK"
    ) : Event.EventPayload
}
