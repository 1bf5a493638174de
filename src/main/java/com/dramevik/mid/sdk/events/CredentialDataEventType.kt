package com.dramevik.mid.sdk.events

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo
import com.dramevik.mobileid.sdk.api.events.PackageDiff

/**
 * Same event kinds as EventType, but carrying CredentialData; EventType adds notification events
 * and carries Credential instead.
 */
sealed class CredentialDataEventType {

    class Update(
        val credential: CredentialData, val packageDiff: PackageDiff
    ) : CredentialDataEventType()

    class RenderStatusChange(val credential: CredentialData) :
        CredentialDataEventType()

    class CredentialDeleted(val credentials: List<CredentialDeletedInfo>) :
        CredentialDataEventType()

    class MsoUpdate(val credential: CredentialData) : CredentialDataEventType()

    class Cancellation(val credentials: List<CredentialData>) : CredentialDataEventType()
}
