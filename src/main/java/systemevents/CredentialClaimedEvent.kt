/*
 * Builds the claimed event that reports a credential enrolled on a device. Unlike the update
 * event, its header also carries the transaction id. Its payload adds device metadata and origin
 * fields, which this class leaves at their defaults.
 */
package systemevents

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.systemevents.api.Event
import com.dramevik.mobileid.systemevents.api.EventCredentialData

class CredentialClaimedEvent(
    tenantId: String,
    deviceId: String,
    transactionId: String,
    credentialData: EventCredentialData
) : Event {

    override val topic = "com.dramevik.identity.mobileid.lifecycle.mIDClaimed"
    override val header: Event.EventHeader = Event.EventHeader(topic, tenantId, transactionId)
    override val payload =
        CredentialClaimedPayload(
            midUid = credentialData.midUid,
            credentialId = credentialData.credentialId,
            deviceId = deviceId,
        )

    override fun asMessage() = Event.EventMessage(header, payload)

    /**
     * SerializedName fixes each JSON key when Gson serializes the payload, so renaming a Kotlin
     * property does not change the wire format.
     */
    class CredentialClaimedPayload(
        @SerializedName("midUid") val midUid: String,
        @SerializedName("credentialId") val credentialId: String,
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("deviceMetadata") val deviceMetadata: Map<String, String> = emptyMap(),
        @SerializedName("origin") val origin: String = "DEVICE",
        @SerializedName("clientType") val clientType: String = "DRAMEVIK",
    ) : Event.EventPayload
}
