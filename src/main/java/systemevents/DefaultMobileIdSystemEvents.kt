/*
 * Implements the system-events interface by turning each call into one event object and posting
 * its topic and message. Every method except the public revocation one sends through api, and that
 * one sends through publicApi. Each method makes exactly one suspending send with no retry or
 * error handling, so any failure from the send reaches the caller.
 */
package systemevents

import com.dramevik.mobileid.systemevents.api.EventCredentialData
import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import com.dramevik.mobileid.systemevents.internal.api.SystemEventsApi

class DefaultMobileIdSystemEvents(
    val api: SystemEventsApi,
    val publicApi: PublicSystemEventsApi
) : MobileIdSystemEvents {

    override suspend fun sendAttributesUpdateEvent(
        tenantId: String,
        deviceId: String,
        credentialData: EventCredentialData
    ) {
        val event = AttributesUpdateEvent(tenantId, deviceId, credentialData)
        api.sendEvent(event.topic, event.asMessage())
    }

    /**
     * Enrollment is reported under the claimed-event topic. transactionId ends up in the header
     * rather than in the payload.
     */
    override suspend fun sendCredentialEnrolledEvent(
        tenantId: String,
        deviceId: String,
        transactionId: String,
        credentialData: EventCredentialData
    ) {
        val event = CredentialClaimedEvent(
            tenantId = tenantId,
            deviceId = deviceId,
            transactionId = transactionId,
            credentialData = credentialData
        )
        api.sendEvent(event.topic, event.asMessage())
    }

    /**
     * Credential removal has no event class of its own. It is reported as a device status update
     * with the UNLINKED state, so it shares that class's topic.
     */
    override suspend fun sendCredentialRemovedEvent(
        tenantId: String,
        deviceId: String,
        credentialData: EventCredentialData
    ) {
        val event = DeviceStatusUpdatedEvent(
            tenantId,
            deviceId,
            credentialData,
            LinkState.UNLINKED
        )
        api.sendEvent(
            event.topic,
            event.asMessage()
        )
    }


    /**
     * The new token travels in the payload, while the header carries only topic and tenant.
     */
    override suspend fun sendDeviceTokenUpdatedEvent(
        tenantId: String,
        deviceId: String,
        newToken: String,
    ) {
        val event = DeviceTokenUpdatedEvent(
            tenantId,
            deviceId,
            newToken
        )
        api.sendEvent(event.topic, event.asMessage())
    }

    override suspend fun sendDeviceTokenInvalidatedEvent(
        tenantId: String,
        deviceId: String,
    ) {
        val event = DeviceTokenInvalidatedEvent(
            tenantId,
            deviceId
        )
        api.sendEvent(event.topic, event.asMessage())
    }

    override suspend fun sendDeviceRevocationAcknowledgedEvent(
        tenantId: String,
        deviceId: String,
        correlationId: String,
        credentialData: EventCredentialData,
        datagroupsRemoved: List<String>
    ) {
        val event = DeviceRevocationAcknowledgedEvent(
            tenantId,
            deviceId,
            correlationId,
            credentialData,
            datagroupsRemoved
        )
        api.sendEvent(event.topic, event.asMessage())
    }

    override suspend fun sendPublicDeviceRevocationAcknowledgedEvent(
        tenantId: String,
        deviceId: String,
        correlationId: String,
        credentialData: EventCredentialData,
        datagroupsRemoved: List<String>
    ) {
        // Builds the same event and topic as sendDeviceRevocationAcknowledgedEvent. The only
        // difference is that the message goes to publicApi instead of api.
        val event = DeviceRevocationAcknowledgedEvent(
            tenantId,
            deviceId,
            correlationId,
            credentialData,
            datagroupsRemoved
        )

        publicApi.sendEvent(event.topic, event.asMessage())
    }
}
