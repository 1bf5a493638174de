/*
 * Forwards each collected update event to the adapter, passing the credential along with its
 * package diff.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mid.sdk.events.EventType

import kotlinx.coroutines.flow.FlowCollector

class CredentialUpdatedCollector(private val adapter: CredentialsAdapter) :
    FlowCollector<EventType.Update> {
    override suspend fun emit(update: EventType.Update) {
        adapter.credentialUpdated(update.credential, update.packageDiff)
    }
}
