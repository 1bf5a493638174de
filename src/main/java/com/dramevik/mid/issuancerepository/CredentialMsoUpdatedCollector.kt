/*
 * Forwards each collected MSO update event to the adapter, passing only its single credential.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mid.sdk.events.EventType

import kotlinx.coroutines.flow.FlowCollector

class CredentialMsoUpdatedCollector(private val adapter: CredentialsAdapter) :
    FlowCollector<EventType.MsoUpdate> {
    override suspend fun emit(update: EventType.MsoUpdate) {
        adapter.credentialMsoUpdated(update.credential)
    }
}
