/*
 * Room DAO over the ActivityLogEvent table, offering a paging source or a plain list of all rows, the
 * notificationsIds column alone, deletion by id or by entity, and insertion of any number of
 * entities in one call.
 */
package com.dramevik.mobileid.activitylog.repository.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dramevik.mobileid.activitylog.repository.model.ActivityLogEventEntity

/**
 * Dao interface for accessing activity log data.
 */
@Dao
internal interface ActivityLogEventsDao {

    @Query("SELECT * FROM ActivityLogEvent")
    fun getAll(): PagingSource<Int, ActivityLogEventEntity>

    @Query("SELECT * FROM ActivityLogEvent")
    suspend fun getAllEvents(): List<ActivityLogEventEntity>

    /**
     * Returns one string per row, so repeated values are kept.
     */
    @Query("SELECT notificationsIds FROM ActivityLogEvent")
    suspend fun getAllEventsNotificationsIds(): List<String>

    /**
     * An id with no matching row deletes nothing.
     */
    @Query("DELETE FROM ActivityLogEvent WHERE id = :id")
    suspend fun delete(id: Int)

    @Insert
    suspend fun insert(vararg events: ActivityLogEventEntity)

    @Delete
    suspend fun delete(events: ActivityLogEventEntity)
}
