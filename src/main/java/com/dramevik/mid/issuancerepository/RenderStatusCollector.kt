/*
 * Forwards each collected render status change to the adapter, passing only the event's credential
 * data.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mid.sdk.events.EventType

import kotlinx.coroutines.flow.FlowCollector

class RenderStatusCollector(private val adapter: CredentialsAdapter) :
    FlowCollector<EventType.RenderStatusChange> {
    override suspend fun emit(change: EventType.RenderStatusChange) {
        adapter.credentialRenderStatusUpdated(change.credentialData)
    }
}
