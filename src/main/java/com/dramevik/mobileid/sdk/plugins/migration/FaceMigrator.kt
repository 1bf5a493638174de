/*
 * Runs face migration on the IO dispatcher and returns the migrator's Result.
 */
package com.dramevik.mobileid.sdk.plugins.migration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import plugins.migration.InternalFaceMigrator

public object FaceMigrator {
    /**
     * Takes no input, and a new migrator is created on each call.
     */
    public suspend fun migrate(): Result<Int> = withContext(Dispatchers.IO) {
        InternalFaceMigrator.create().migrateFace()
    }
}
