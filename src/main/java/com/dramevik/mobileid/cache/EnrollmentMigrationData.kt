package com.dramevik.mobileid.cache

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.model.Version
import com.dramevik.mobileid.common.log.LoggerFactory

class EnrollmentMigrationData(private val migrationStorage: Cache, settings: Settings) {
    private val log: Logger by LoggerFactory()
    private val currentVersion = settings.info.appVersion

    fun done(version: Version = currentVersion) {
        log.d("Save migration done for version: $version")
        migrationStorage[MIGRATION_VERSION] = version.toString()
    }

    fun isCompleted(compareVersion: Version = currentVersion): Boolean {
        migrationStorage[MIGRATION_VERSION]?.let { migrationVersionString ->
            try {
                val migrationVersion = Version.parse(migrationVersionString)

                val migrationDone = compareVersion.compareTo(
                    migrationVersion,
                    withRevision = true
                ) <= 0

                log.d("isCompleted: $compareVersion$migrationVersion = $migrationDone")
                return migrationDone
            } catch (error: IllegalArgumentException) {
                log.e("isCompleted", error)
            }
        }

        return false
    }

    companion object {
        const val MIGRATION_CACHE_NAME = "cache_migration"
        const val MIGRATION_VERSION = "cache_migration_version"
    }
}
