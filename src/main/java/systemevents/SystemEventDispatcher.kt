/*
 * Routes each SystemEventData case to the matching MobileIdSystemEvents send method, taking tenant
 * and device ids from its environmentData.
 */
package systemevents

import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import com.dramevik.mobileid.systemevents.api.SystemEventData

class SystemEventDispatcher(
    private val systemEvents : MobileIdSystemEvents
) {

    /**
     * This when is the expression body and has no else branch, so it must cover every
     * SystemEventData case to compile. Only four send methods are reached from here. The public
     * revocation case differs from the plain one only in which send method it calls.
     */
    internal suspend fun dispatch(data: SystemEventData) = when(data) {
        is SystemEventData.Claimed -> systemEvents.sendCredentialEnrolledEvent(
            data.environmentData.tenantId,
            data.environmentData.deviceId,
            data.transactionId,
            data.credentialData,
        )
        is SystemEventData.UpdateClaimed -> systemEvents.sendAttributesUpdateEvent(
            data.environmentData.tenantId,
            data.environmentData.deviceId,
            data.credentialData,
        )
        is SystemEventData.DeviceRevocationAcknowledged -> systemEvents.sendDeviceRevocationAcknowledgedEvent(
            data.environmentData.tenantId,
            data.environmentData.deviceId,
            data.correlationId,
            data.credentialData,
            data.datagroupsRemoved
        )
        is SystemEventData.PublicDeviceRevocationAcknowledged -> systemEvents.sendPublicDeviceRevocationAcknowledgedEvent(
            data.environmentData.tenantId,
            data.environmentData.deviceId,
            data.correlationId,
            data.credentialData,
            data.datagroupsRemoved
        )
    }
}
