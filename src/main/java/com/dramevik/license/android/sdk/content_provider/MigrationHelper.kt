package com.dramevik.license.android.sdk.content_provider

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook

internal class MigrationHelper {
    companion object {
        private const val MIGRATION_COMMAND = "PRAGMA cipher_migrate;"

        @JvmStatic
        val migrationHook: SQLiteDatabaseHook = object : SQLiteDatabaseHook {
            override fun postKey(database: SQLiteDatabase) {
                database.rawExecSQL(MIGRATION_COMMAND)
            }

            override fun preKey(database: SQLiteDatabase) {}
        }
    }
}
