/*
 * Runs the cache migrations once after an upgrade and records overall and per-version completion
 * in migrationData. On any exception the run stops. It then tries to unenroll from the SDK and
 * opens the migration error screen, and startIfNeeded returns false.
 */
package com.dramevik.mobileid.cache

import android.content.Context
import android.content.Intent

import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.ui.CacheMigrationErrorActivity

import kotlinx.coroutines.runBlocking

/**
 *
 * 1. On app upgrade there might be a cache to migrate
 * 2. Application load error / enrollment screen if cache migration did not complete well
 *
 */
class CacheMigration(context: Context, private val migrations: List<Migration>, private val migrationData: EnrollmentMigrationData, private val midSdkEnrollment: MidSdkEnrollment) {

    private val log by LoggerFactory()
    private val navigator: Navigator = AndroidNavigator(context)

    /**
     * start migration if needed
     * @return true if migration completed or was not needed, false if migration failed
     */
    fun startIfNeeded(): Boolean {
        log.d("Start migration if needed")
        // Once the overall flag is set, later starts skip the migration list entirely.
        if (!migrationData.isCompleted()) {
            try {
                log.d(("Migrations started"))
                checkMigrations()
                migrationData.done()
            } catch (exception: Exception) {
                log.e("Error while migrating data", exception)
                // Unenrolling comes before navigation, so the error screen opens with enrollment
                // already attempted to be cleared.
                clearDataOnError()
                startMigrationErrorActivity()
                return false
            }
            return true
        }
        log.d("Migration not needed. Completed earlier.")
        return true
    }

    private fun checkMigrations() {
        log.d("Check each migration")
        migrations.forEach {
            val migrationVersion = it.migrationVersion
            log.d("Check migration: $migrationVersion")

            // Per-version marks keep a migration that finished in an earlier, interrupted run from
            // being applied again. Skipped migrations are not marked, so isNeeded is asked again
            // on the next run.
            if (!migrationData.isCompleted(migrationVersion)) {
                if (it.isNeeded()) {
                    log.d("Applying migration v${migrationVersion}")
                    it.apply()
                    it.cleanup()
                    migrationData.done(migrationVersion)
                } else {
                    log.d("Skiping migration v${migrationVersion}, its no needed...")
                }
            }
        }
    }

    private fun clearDataOnError(clearAttempts: Int = 0) {
        // The first call passes 0, giving snapshot 1. Retries pass 1, 2 and 3, and at snapshot 4
        // the limit of 3 stops recursion. That makes at most four unenroll attempts, after which
        // the error is only logged.
        val clearAttemptsSnapshot = clearAttempts + 1
        try {
            // runBlocking blocks the calling thread until unenroll finishes.
            runBlocking {
                midSdkEnrollment.unenroll()
            }
        } catch (exception: Exception) {
            log.e("Error while clearing: ${exception.localizedMessage}")
            if (clearAttemptsSnapshot <= MAX_CLEAR_DATA_RETRY)
                clearDataOnError(clearAttemptsSnapshot)
        }
    }

    fun startMigrationErrorActivity() {
        log.d("Navigate to migration error activity")
        // NEW_TASK together with CLEAR_TASK removes the existing task's activities, leaving the
        // error screen as the only one.
        navigator.navigate(CacheMigrationErrorActivity::class.java, extras = {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    private companion object {
        @Deprecated("")
        internal const val MAX_CLEAR_DATA_RETRY = 3
    }
}
