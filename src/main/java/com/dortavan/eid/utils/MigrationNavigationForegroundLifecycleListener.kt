/*
 * Declares one suspending entry point, startAfterMigration.
 */
package com.dortavan.eid.utils

interface MigrationNavigationForegroundLifecycleListener {
    suspend fun startAfterMigration()
}
