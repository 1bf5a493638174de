/*
 * Stores and reads activity log events through the events DAO, which is fetched from the database
 * client again on every call. Saving is a suspend call on the caller's context, while full reads
 * and deletion switch to Dispatchers.IO. Paged reading returns the flow of a Pager whose factory
 * opens a paging source from getAll.
 */
package com.dramevik.mobileid.activitylog.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dramevik.mobileid.activitylog.ActivityLogLogger
import com.dramevik.mobileid.activitylog.repository.model.ActivityLogEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Repository implementation for activity log events.
 */
class ActivityLogEventsRepository(private val activityLogEventsDatabaseClient: ActivityLogEventsDatabaseClient) {

    private val log by ActivityLogLogger()

    internal suspend fun saveEvent(event: ActivityLogEventEntity) {
        log.d("saveEvent() -> event: ${event.type}")

        // No context switch is made here, unlike the other suspend reads and deletes, so the
        // insert runs on the caller's coroutine context.
        activityLogEventsDatabaseClient.get().events().insert(event)
    }

    internal fun readEvents(pageSize: Int): Flow<PagingData<ActivityLogEventEntity>> {
        log.d("readEvents(pageSize=$pageSize)")

        // Pager calls this factory again whenever it needs a new PagingSource, such as after
        // invalidation, so each paging generation gets its own source from getAll.
        return Pager(config = PagingConfig(pageSize)) {
            activityLogEventsDatabaseClient.get().events().getAll()
        }.flow
    }

    internal suspend fun readAllEvents(): List<ActivityLogEventEntity> = withContext(Dispatchers.IO) {
        log.d("readEventsForSharing()")
        activityLogEventsDatabaseClient.get().events().getAllEvents()
    }

    internal suspend fun readAllEventsNotificationIds(): List<String> = withContext(Dispatchers.IO) {
        log.d("readAllEventsNotificationIds()")
        activityLogEventsDatabaseClient.get().events().getAllEventsNotificationsIds()
    }

    internal suspend fun deleteEvent(id: Int) = withContext(Dispatchers.IO) {
        activityLogEventsDatabaseClient.get().events().delete(id)
    }
}
