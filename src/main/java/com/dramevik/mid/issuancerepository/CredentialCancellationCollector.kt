/*
 * Forwards each collected cancellation event to the adapter, passing only the event's credentials.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mid.sdk.events.EventType

import kotlinx.coroutines.flow.FlowCollector

class CredentialCancellationCollector(private val adapter: CredentialsAdapter) :
    FlowCollector<EventType.Cancellation> {
    /**
     * Suspends until the adapter call returns, so events are handled one at a time.
     */
    override suspend fun emit(cancellation: EventType.Cancellation) {
        adapter.credentialCancelled(cancellation.credentials)
    }
}
