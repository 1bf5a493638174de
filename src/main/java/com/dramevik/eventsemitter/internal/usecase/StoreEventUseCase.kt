/*
 * Builds a storable record from serialized event text and its priority, and rejects oversized
 * records before handing them to the repository.
 */
package com.dramevik.eventsemitter.internal.usecase

import com.dramevik.eventsemitter.api.Priority
import com.dramevik.eventsemitter.internal.Repository
import com.dramevik.eventsemitter.internal.model.EventDto

internal class StoreEventUseCase(
    private val repository: Repository
) {

    suspend operator fun invoke(eventValue: String, priority: Priority) {
        EventDto.from(eventValue, priority)
            .apply {
                // The bound is exclusive: a size of exactly 1,000,000 is already rejected, and
                // nothing is stored.
                if (size >= MAX_EVENT_SIZE)
                    throw EventSizeOverflowException()
            }
            .let { repository.store(it) }
    }

    internal companion object {
        const val MAX_EVENT_SIZE = 1_000_000
    }
}
