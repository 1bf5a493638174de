/*
 * Tracks attempts through the shared storage counter. A failed attempt increments it and records
 * the time before the status is read, and a status check resets it when verification is allowed
 * but no attempts remain.
 */
package com.dramevik.mid.unlock.face

import com.dramevik.mid.unlock.face.storage.UnlockStorage

class FaceRetryPolicy(
    private val storage: UnlockStorage,
    private val statusProvider: FaceRetryStatusProvider
) {
    suspend fun getStatus(): RetryStatus = statusProvider.getStatus()

    suspend fun getStatusWithIncrementCounter(): RetryStatus {
        // Counter and timestamp are updated first so the returned status reflects this attempt.
        storage.increase()
        storage.updateLastAttempt()
        return statusProvider.getStatus()
    }

    suspend fun getStatusAndTryClearAttempts(): RetryStatus = statusProvider.getStatus()
        .also {
            if (shouldClearAttempts(it)) {
                storage.clear()
            }
        }

    suspend fun clear() {
        storage.clear()
    }

    /**
     * True only for AllowVerification with zero or fewer attempts remaining.
     */
    private fun shouldClearAttempts(status: RetryStatus): Boolean =
        status is RetryStatus.AllowVerification && status.attemptsRemaining <= NO_ATTEMPTS

    companion object {
        private const val NO_ATTEMPTS = 0
    }
}
