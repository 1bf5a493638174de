/*
 * Opens an SQLCipher-encrypted database holding a single licenses table. The native libraries are
 * loaded when the helper is constructed, and the table is created on first open. Any version
 * change drops and recreates the table, so stored licenses are lost on upgrade.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider

import android.content.Context
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import net.sqlcipher.database.SQLiteOpenHelper

internal class LkmsStoreProviderSqliteHelper(
    context: Context,
    databaseFile: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
    hook: SQLiteDatabaseHook?
) : SQLiteOpenHelper(context, databaseFile, factory, version, hook) {

    private var sqlCreateTableTemplates =
        "CREATE TABLE licenses (_id INTEGER PRIMARY KEY AUTOINCREMENT,  uuid TEXT,  status TEXT,  profile_id TEXT,  license BLOB )"

    companion object {
        const val TEXT_TYPE = " TEXT, "
    }

    init {
        // The SQLCipher native libraries must be loaded before any database is opened through this
        // helper.
        SQLiteDatabase.loadLibs(context)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(sqlCreateTableTemplates)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.apply {
            // The drop has to come first because the CREATE statement has no IF NOT EXISTS and
            // would fail on an existing table.
            execSQL("DROP TABLE IF EXISTS licenses")
            onCreate(db)
        }
    }

}
