/*
 * Rejects an event whose header has an empty id, type, tenant, origin or timestamp, throwing
 * HeaderCheckFailure at the first empty field; otherwise returns normally.
 */
package com.dramevik.eventsemitter.internal.usecase

import com.dramevik.eventsemitter.api.Event

internal class CheckEventHeaderUseCase() {

    operator fun invoke(event: Event) {
        val header = event.header
        if (header.eventID.isEmpty()) throw HeaderCheckFailure()
        if (header.eventType.isEmpty()) throw HeaderCheckFailure()
        if (header.tenantID.isEmpty()) throw HeaderCheckFailure()
        if (header.origin.isEmpty()) throw HeaderCheckFailure()
        if (header.timestamp.isEmpty()) throw HeaderCheckFailure()
    }
}
