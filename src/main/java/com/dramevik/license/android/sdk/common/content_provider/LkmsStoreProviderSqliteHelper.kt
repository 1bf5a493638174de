/*
 * Defines the SQLCipher-encrypted table licenses, with one row per license holding uuid, status
 * and profile_id as text and the license as a blob, with no type column. The constructor loads the
 * native libraries and builds the CREATE statement, which SQLiteOpenHelper runs through onCreate
 * when the database file is first created.
 */
package com.dramevik.license.android.sdk.common.content_provider

import android.content.Context
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import net.sqlcipher.database.SQLiteOpenHelper

class LkmsStoreProviderSqliteHelper(context: Context, databaseFile: String, factory: SQLiteDatabase.CursorFactory?, version: Int, hook: SQLiteDatabaseHook?) : SQLiteOpenHelper(context, databaseFile, factory, version, hook) {

    private var sqlCreateTableTemplates: String

    companion object {
        private const val TEXT_TYPE = " TEXT, "
    }

    init {
        SQLiteDatabase.loadLibs(context)

        sqlCreateTableTemplates = StringBuilder("CREATE TABLE licenses (")
                .append("_id INTEGER PRIMARY KEY AUTOINCREMENT, ")  //index 0
                .append(" uuid$TEXT_TYPE")  //index 1
                .append(" status$TEXT_TYPE")  //index 2
                .append(" profile_id$TEXT_TYPE")  //index 3
                .append(" license BLOB ")  //index 4

                .append(")")
                .toString()
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(sqlCreateTableTemplates)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade drops the table, so every stored license is discarded before onCreate
        // recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS licenses")
        onCreate(db)
    }

}
