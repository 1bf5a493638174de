/*
 * Chooses which stored events go into the next publish batch. Both invoke overloads load event
 * metadata, optionally filtered by status, and pass it to one packing routine. That routine fills
 * the batch by priority and, once the batch is full, hands the leftover ids to the repository's
 * restoreToNew.
 */
package com.dramevik.eventsemitter.internal.usecase

import com.dramevik.eventsemitter.internal.EventMetadata
import com.dramevik.eventsemitter.internal.Repository
import com.dramevik.eventsemitter.internal.model.Status

internal class CalculateBatchUseCase(
    private val repository: Repository
) {

    suspend operator fun invoke(): Batch {
        val allEvents = repository.getAllEventsMetadata()
        return getPublishCommand(allEvents)
    }

    suspend operator fun invoke(status: Status): Batch {
        val allEvents = repository.getAllEventsMetadata(status)
        return getPublishCommand(allEvents)
    }

    private suspend fun getPublishCommand(allEvents: List<EventMetadata>): Batch {
        // The sort is stable, so equal priorities keep repository order.
        val prioritized = allEvents.sortedByDescending { it.priority }
        val ids = mutableListOf<Long>()
        var command: Batch = Batch.Empty
        var sum = 0L
        for (event in prioritized) {
            sum += event.size
            // The current event is summed before the check, so one that breaks either limit ends
            // the batch without being added: sizes 3,000,000 then 3,000,000 give Complete with
            // only the first id.
            if (sum <= MAX_BATCH_SIZE && ids.size < MAX_BATCH_ITEMS_AMOUNT) {
                ids.add(event.id)
                command = Batch.Incomplete(ids)
            } else {
                command = Batch.Complete(ids)
                break
            }
        }
        if(command is Batch.Complete) {
            // roll back changes to those items which will be sent in a next batch
            val repoIds = prioritized.map { it.id }.toMutableList()
            repoIds.removeAll((command as Batch.Complete).ids)
            repository.restoreToNew(repoIds)
        }
        return command
    }

    companion object {
        const val MAX_BATCH_ITEMS_AMOUNT = 500
        const val MAX_BATCH_SIZE = 5_000_000
    }
}
