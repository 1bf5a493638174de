/*
 * Defines a closed set of credential events that carry CredentialData, plus flow extensions that
 * narrow a mixed stream of them to one subtype. Each extension filters by type and then casts, so
 * a collector of credentialUpdated sees only Update events, in source order, and every other event
 * is dropped.
 */
package com.dramevik.mid.sdk.events

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo
import com.dramevik.mobileid.sdk.api.events.PackageDiff
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Being sealed, a when over these five subtypes can be exhaustive without an else branch.
 */
sealed class CredentialDataEventType {

    class Update(
        val credential: CredentialData, val packageDiff: PackageDiff
    ) : CredentialDataEventType()

    class RenderStatusChange(val credential: CredentialData) :
        CredentialDataEventType()

    /**
     * Holds a list, so one event can report several deletions at once.
     */
    class CredentialDeleted(val credentials: List<CredentialDeletedInfo>) :
        CredentialDataEventType()

    class MsoUpdate(val credential: CredentialData) : CredentialDataEventType()

    class Cancellation(val credentials: List<CredentialData>) : CredentialDataEventType()
}

/**
 * The cast cannot fail because the filter step has already kept only Cancellation values. Each
 * read of the property builds a new operator chain over the receiver, and nothing runs until it is
 * collected.
 */
val Flow<CredentialDataEventType>.cancellation: Flow<CredentialDataEventType.Cancellation>
    get() = filter { it is CredentialDataEventType.Cancellation }
        .map { it as CredentialDataEventType.Cancellation }

val Flow<CredentialDataEventType>.credentialUpdated: Flow<CredentialDataEventType.Update>
    get() = filter { it is CredentialDataEventType.Update }
        .map { it as CredentialDataEventType.Update }

val Flow<CredentialDataEventType>.credentialMsoUpdated: Flow<CredentialDataEventType.MsoUpdate>
    get() = filter { it is CredentialDataEventType.MsoUpdate }
        .map { it as CredentialDataEventType.MsoUpdate }

val Flow<CredentialDataEventType>.renderStatusUpdated: Flow<CredentialDataEventType.RenderStatusChange>
    get() = filter { it is CredentialDataEventType.RenderStatusChange }
        .map { it as CredentialDataEventType.RenderStatusChange }

val Flow<CredentialDataEventType>.credentialDeleted: Flow<CredentialDataEventType.CredentialDeleted>
    get() = filter { it is CredentialDataEventType.CredentialDeleted }
        .map { it as CredentialDataEventType.CredentialDeleted }
