/*
 * Supplies a hook to pass when opening an SQLCipher database. Its preKey does nothing, and after
 * keying, cipher_migrate converts a file stored in an older SQLCipher format so the current
 * library can read it.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook

internal class MigrationHelper {
    companion object {
        const val MIGRATION_COMMAND = "PRAGMA cipher_migrate;"

        // Runs the SQLCipher migration pragma once the database has been keyed
        @JvmStatic
        val migrationHook = object : SQLiteDatabaseHook {
            override fun postKey(database: SQLiteDatabase) {
                database.rawExecSQL(MIGRATION_COMMAND)
            }

            override fun preKey(database: SQLiteDatabase) {}
        }
    }
}
