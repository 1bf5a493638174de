/*
 * Runs credential migration on the IO dispatcher and returns the migrator's Result.
 */
package com.dramevik.mobileid.sdk.plugins.migration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import plugins.migration.CredentialMigrator

public object CredentialsMigrator {
    /**
     * withContext moves the blocking work off the caller's thread and suspends until it finishes;
     * any failure comes back inside the Result.
     */
    public suspend fun migrate(migrationData: MigrationData): Result<Int> = withContext(Dispatchers.IO) {
        // A new migrator is created on each call, so no state is kept between calls.
        CredentialMigrator.create().migrate(migrationData)
    }
}
