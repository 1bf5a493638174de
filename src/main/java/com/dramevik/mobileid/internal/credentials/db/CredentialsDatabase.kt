/*
 * Declares a Room database that exposes three abstract data access accessors, with the schema
 * version kept as a constant in its companion object.
 */
package com.dramevik.mobileid.internal.credentials.db

import androidx.room.RoomDatabase
import credentials.MediaDao
import credentials.MediaRecordRepository
import credentials.MediaRepository

internal abstract class CredentialsDatabase : RoomDatabase() {
    abstract fun credentialDao(): MediaRecordRepository
    abstract fun mediaRecordDao(): MediaRepository
    abstract fun dataGroupDao(): MediaDao

    internal companion object {
        const val VERSION: Int = 0
    }
}
