/*
 * Computes how many milliseconds of PIN lockout remain, as the next allowed attempt time minus the
 * current time.
 */
package com.dramevik.mid.unlock.pin

import com.dramevik.mid.unlock.time.TimeProvider
import com.dramevik.mobileid.common.log.LoggerFactory

class PinLockoutDuration(private val timeProvider: TimeProvider) {

    companion object {
        @Deprecated("")
        const val DEFAULT: Long = 0L
    }

    private val log by LoggerFactory()

    suspend fun getDuration(nextAttemptTime: Long): Long {
        return try {
            // For example, next 10_000 and now 4_000 give 6_000. The result goes negative once
            // that time has passed.
            nextAttemptTime - timeProvider.getCurrentTimeMillis()
        } catch (ex: Exception) {
            log.e("Failure on computing lockout duration for pin", ex)
            // Any exception from the time provider is logged and 0 is returned instead.
            DEFAULT
        }
    }
}
