package com.dramevik.eventsemitter.internal.database

import com.dramevik.eventsemitter.api.Priority
import com.dramevik.eventsemitter.internal.EventMetadata
import com.dramevik.eventsemitter.internal.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stored events of one topic. Reading data for batching first moves NEW events to BATCHING, so a
 * batch holds every event picked so far and the leftovers are given back with a NEW status.
 */
internal class Dao(private val database: EventsDatabase) {
    private val queries = database.eventsQueries

    suspend fun insertEvent(content: String, status: String, priority: String, byteSize: Long) = withContext(Dispatchers.IO) {
        queries.insertEvent(content, status, priority, byteSize)
    }

    suspend fun getContents(ids: List<Long>): List<String> = withContext(Dispatchers.IO) {
        queries.selectContents(ids)
    }

    suspend fun getDataForBatching(): List<EventMetadata> = withContext(Dispatchers.IO) {
        database.transactionWithResult {
            queries.updateStatusWhereStatus(Status.BATCHING.name, Status.NEW.name)
            selectMetadata(Status.BATCHING)
        }
    }

    suspend fun getDataForBatching(status: Status): List<EventMetadata> = withContext(Dispatchers.IO) {
        selectMetadata(status)
    }

    suspend fun getAllIds(): List<Long> = withContext(Dispatchers.IO) {
        queries.selectAllIds()
    }

    suspend fun updateStatusFor(ids: List<Long>, status: String) = withContext(Dispatchers.IO) {
        queries.updateStatus(status, ids)
    }

    suspend fun removeEvents(ids: List<Long>) = withContext(Dispatchers.IO) {
        queries.deleteEvents(ids)
    }

    private fun selectMetadata(status: Status): List<EventMetadata> =
        queries.selectMetadataByStatus(status.name) { id, size, priority ->
            EventMetadata(id, size, Priority.valueOf(priority))
        }
}
