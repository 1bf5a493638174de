/*
 * Decides whether a face verification may proceed. It adds the lockout length to the last stored
 * attempt time, reports a blocked status until that moment, and otherwise allows verification with
 * the attempts left out of a fixed maximum.
 */
package com.dramevik.mid.unlock.face

import com.dramevik.mid.unlock.face.storage.UnlockStorage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceRetryStatusProvider(
    private val storage: UnlockStorage,
    private val lockoutDuration: FaceLockoutDuration,
) {

    suspend fun getStatus(): RetryStatus = withContext(Dispatchers.IO) {
        val currentTime = storage.getCurrentTime()

        val nextAttemptTime = getNextAttemptTime(lockoutDuration.getDurationInMins(), currentTime)

        // Uses a strict comparison, so verification is allowed again at exactly nextAttemptTime;
        // for example, a last attempt at 1000 ms with a 1-minute lockout blocks until 61000 ms.
        if (currentTime < nextAttemptTime) {
            return@withContext RetryStatus.VerifyBlocked(nextAttemptTime = nextAttemptTime)
        }

        RetryStatus.AllowVerification(attemptsRemaining = getAttemptsRemaining())
    }

    private suspend fun getNextAttemptTime(
        lockoutDuration: Int,
        currentTime: Long
    ): Long = withContext(Dispatchers.IO) {
        // A stored value of 0 means no attempt has been recorded.
        val lastAttempt = storage.getLastAttemptTime().takeIf { it != NOT_STORED }

        // No stored attempt yet: record one now and start the lockout from the current time
        if (lastAttempt == null) {
            storage.updateLastAttempt()
        }

        (lastAttempt ?: currentTime) + (TimeUnit.MINUTES.toMillis(lockoutDuration.toLong()))
    }

    /**
     * For example, a stored counter of 1 leaves 3 - 1 = 2 attempts.
     */
    private suspend fun getAttemptsRemaining(): Int =
        MAX_ATTEMPTS - storage.getCounter()

    companion object {
        const val MAX_ATTEMPTS = 3
        const val NOT_STORED = 0L
    }
}
