package com.dramevik.mobileid.activitylog.repository

import androidx.room.RoomDatabase
import com.dramevik.mobileid.activitylog.repository.dao.ActivityLogEventsDao

abstract class ActivityLogEventsDatabase : RoomDatabase() {

    companion object {

        const val VERSION = 1
    }

    internal abstract fun events(): ActivityLogEventsDao
}
