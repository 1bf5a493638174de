/*
 * Declares suspend operations that report credential and device lifecycle changes as system
 * events, each scoped by a tenant ID and a device ID.
 */
package com.dramevik.mobileid.systemevents.api

interface MobileIdSystemEvents {
    suspend fun sendCredentialEnrolledEvent(
        tenantId: String,
        deviceId: String,
        transactionId: String,
        credentialData: EventCredentialData
    )

    suspend fun sendAttributesUpdateEvent(
        tenantId: String,
        deviceId: String,
        credentialData: EventCredentialData
    )

    suspend fun sendCredentialRemovedEvent(
        tenantId: String,
        deviceId: String,
        credentialData: EventCredentialData
    )

    /**
     * Both revocation acknowledgements take an explicit correlationId, and none of the other
     * methods do.
     */
    suspend fun sendDeviceRevocationAcknowledgedEvent(
        tenantId: String,
        deviceId: String,
        correlationId: String,
        credentialData: EventCredentialData,
        datagroupsRemoved: List<String>
    )

    suspend fun sendPublicDeviceRevocationAcknowledgedEvent(
        tenantId: String,
        deviceId: String,
        correlationId: String,
        credentialData: EventCredentialData,
        datagroupsRemoved: List<String>
    )

    /**
     * Only the token update carries a new value, while invalidation takes just the tenant and
     * device.
     */
    suspend fun sendDeviceTokenUpdatedEvent(
        tenantId: String,
        deviceId: String,
        newToken: String
    )

    suspend fun sendDeviceTokenInvalidatedEvent(
        tenantId: String,
        deviceId: String
    )
}
