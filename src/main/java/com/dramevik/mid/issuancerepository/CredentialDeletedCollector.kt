/*
 * Forwards each collected credential-deleted event to the adapter, passing only the event's
 * credentials.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mid.sdk.events.EventType

import kotlinx.coroutines.flow.FlowCollector

class CredentialDeletedCollector(private val adapter: CredentialsAdapter) :
    FlowCollector<EventType.CredentialDeleted> {
    /**
     * The rest of the event is dropped; only its credentials reach the adapter.
     */
    override suspend fun emit(deleted: EventType.CredentialDeleted) {
        adapter.credentialDeleted(deleted.credentials)
    }
}
