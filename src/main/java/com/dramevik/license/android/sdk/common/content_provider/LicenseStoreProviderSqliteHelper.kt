/*
 * Defines the SQLCipher-encrypted table mp_lkms_licenses, with one row per license holding uuid,
 * status, type and profile_id as text and the license itself as a blob. The constructor loads the
 * native libraries and builds the CREATE statement, which SQLiteOpenHelper runs through onCreate
 * when the database is new.
 */
package com.dramevik.license.android.sdk.common.content_provider

import android.content.Context
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import net.sqlcipher.database.SQLiteOpenHelper

class LicenseStoreProviderSqliteHelper(context: Context, databaseFile: String, factory: SQLiteDatabase.CursorFactory?, version: Int, hook: SQLiteDatabaseHook?) : SQLiteOpenHelper(context, databaseFile, factory, version, hook) {

    private var sqlCreateTableTemplates: String

    companion object {
        private const val TEXT_TYPE = " TEXT, "
    }

    init {
        SQLiteDatabase.loadLibs(context)
        sqlCreateTableTemplates = StringBuilder("CREATE TABLE mp_lkms_licenses (")
            .append("_id INTEGER PRIMARY KEY AUTOINCREMENT, ")
            .append(" uuid$TEXT_TYPE")
            .append(" status$TEXT_TYPE")
            .append(" type$TEXT_TYPE")
            .append(" profile_id$TEXT_TYPE")
            .append(" license BLOB ")
            .append(")")
            .toString()
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(sqlCreateTableTemplates)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade drops the table, so every stored license is discarded before onCreate
        // recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS mp_lkms_licenses")
        onCreate(db)
    }

}
