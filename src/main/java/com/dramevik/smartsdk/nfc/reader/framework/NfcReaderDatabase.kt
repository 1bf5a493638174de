/*
 * Supplies the Room database behind the NFC reader's document and phone DAOs, which Room
 * implements from these abstract methods. getDatabase seeds it from a bundled asset file and
 * rebuilds it when the schema version changes without a migration.
 */
package com.dramevik.smartsdk.nfc.reader.framework

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.dramevik.smartsdk.nfc.reader.framework.entities.dao.DocumentDAO
import com.dramevik.smartsdk.nfc.reader.framework.entities.dao.PhoneDAO

/**
 * The database manager.
 */
internal abstract class NfcReaderDatabase : RoomDatabase() {
    abstract fun documentDao(): DocumentDAO
    abstract fun phoneDao(): PhoneDAO

    companion object {
        /**
         * The database name.
         */
        const val DATABASE_NAME = "nfc.db"

        /**
         * Supply the database with the database from asset.
         */
        fun getDatabase(context: Context): NfcReaderDatabase {
            // The asset is copied only when no database file exists yet. Each call builds a new
            // instance, so callers should hold on to one rather than calling this repeatedly.
            return Room.databaseBuilder(context, NfcReaderDatabase::class.java, DATABASE_NAME)
                .createFromAsset("database/$DATABASE_NAME")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
