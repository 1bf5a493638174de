/*
 * Models the event variants that EventRetryTrigger dispatches, each carrying EnvironmentData plus
 * its own credential fields.
 */
package com.dramevik.mobileid.systemevents.api

import java.util.UUID

/**
 * Sealed, so a when over the four variants can be exhaustive without an else branch.
 */
internal sealed class SystemEventData(val environmentData: EnvironmentData) {
    class Claimed(
        environmentData: EnvironmentData,
        val transactionId: String,
        val credentialData: EventCredentialData
    ) : SystemEventData(environmentData)

    class UpdateClaimed(
        environmentData: EnvironmentData,
        val credentialData: EventCredentialData
    ) : SystemEventData(environmentData)

    class DeviceRevocationAcknowledged(
        environmentData: EnvironmentData,
        val credentialData: EventCredentialData,
        val datagroupsRemoved: List<String>,
        val correlationId: String = UUID.randomUUID().toString()
    ) : SystemEventData(environmentData)

    class PublicDeviceRevocationAcknowledged(
        environmentData: EnvironmentData,
        val credentialData: EventCredentialData,
        val datagroupsRemoved: List<String>,
        val correlationId: String = UUID.randomUUID().toString()
    ) : SystemEventData(environmentData)
}
