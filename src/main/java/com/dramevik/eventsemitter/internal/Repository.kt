/*
 * Wraps the DAO for stored events and their send status. Status and Priority values are passed
 * down as their enum names. Batching reads only metadata, and contents are fetched by id when a
 * batch is sent.
 */
package com.dramevik.eventsemitter.internal

import com.dramevik.eventsemitter.internal.database.Dao
import com.dramevik.eventsemitter.internal.model.EventDto
import com.dramevik.eventsemitter.internal.model.Status

internal class Repository(private val dao: Dao) {

    /**
     * Marks the ids as SENDING before reading their contents, so a batch is flagged before its
     * payloads leave the store; restoreToNew puts them back to NEW.
     */
    suspend fun getContentsForSending(ids: List<Long>): List<String> {
        updateStatus(ids, Status.SENDING)
        return dao.getContents(ids)
    }

    suspend fun store(event: EventDto) {
        dao.insertEvent(
            content = event.content,
            status = event.status.name,
            priority = event.priority.name,
            byteSize = event.size
        )
    }

    suspend fun getAllEventsMetadata(): List<EventMetadata> = dao.getDataForBatching()

    suspend fun getAllEventsMetadata(status: Status): List<EventMetadata> = dao.getDataForBatching(status)

    suspend fun getAll(): List<Long> = dao.getAllIds()

    suspend fun restoreToNew(ids: List<Long>) {
        updateStatus(ids, Status.NEW)
    }

    private suspend fun updateStatus(ids: List<Long>, status: Status) {
        dao.updateStatusFor(ids, status.name)
    }

    suspend fun removeEvents(ids: List<Long>) {
        dao.removeEvents(ids)
    }
}
