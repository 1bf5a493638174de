/*
 * Builds the update-claimed event. The constructor copies the credential's midUid and credentialId
 * plus the device id into a payload, and pairs it with a header built from the topic and tenant.
 * asMessage wraps both.
 */
package systemevents

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.systemevents.api.Event
import com.dramevik.mobileid.systemevents.api.EventCredentialData

class AttributesUpdateEvent(
    tenantId: String,
    deviceId: String,
    credentialData: EventCredentialData
) : Event {

    /**
     * Must stay declared above header, because header reads it while the object is being
     * constructed.
     */
    override val topic = "com.dramevik.identity.mobileid.lifecycle.mIDUpdateClaimed"
    override val header: Event.EventHeader = Event.EventHeader(topic, tenantId)
    override val payload =
        AttributesUpdatePayload(
            midUid = credentialData.midUid,
            credentialId = credentialData.credentialId,
            deviceId = deviceId,
        )

    override fun asMessage() = Event.EventMessage(header, payload)

    class AttributesUpdatePayload(
        @SerializedName("midUid") val midUid: String,
        @SerializedName("credentialId") val credentialId: String,
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("clientType") val clientType: String = "DRAMEVIK",
    ) : Event.EventPayload
}
