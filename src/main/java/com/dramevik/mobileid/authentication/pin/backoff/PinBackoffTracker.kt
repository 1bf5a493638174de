/*
 * Works out when the next PIN attempt is allowed and compares that with the current server time to
 * block or allow verification. The backoff start is saved through the pin writer of
 * HashedPinStorage on first use, so later calls measure from that saved moment.
 */
package com.dramevik.mobileid.authentication.pin.backoff

import java.util.concurrent.TimeUnit
import pin.HashedPinStorage
import pin.PinVerificationState

internal class PinBackoffTracker(private val pinStorage: HashedPinStorage) {
    suspend fun resolveStatus(
        state: PinVerificationState,
        currentTimestamp: Long
    ): BackoffStatus {
        val nextAttemptTime = computeBackoffMillis(
            attempts = state.failedAttempts,
            currentTimestamp = currentTimestamp
        )
        // Example: a saved start of 1,000,000 ms and 2 failures give 1,120,000, so an attempt at
        // 1,100,000 is blocked.
        return if (currentTimestamp < nextAttemptTime) {
            BackoffFailureStatus.VerifyPinBlocked(nextAttemptTime)
        } else {
            BackoffStatus.AllowVerification(state.verificationAttempts)
        }
    }

    // Stores the current timestamp as the backoff start if none is stored yet,
    // then returns the start plus one minute per failed attempt.
    suspend fun computeBackoffMillis(attempts: Int, currentTimestamp: Long): Long {
        val oldDelay = pinStorage.getPinWriter().readDelay()
        var newDelay = currentTimestamp
        if (oldDelay == 0L) {
            pinStorage.getPinWriter().delay(currentTimestamp)
        } else {
            newDelay = oldDelay
        }

        return TimeUnit.MINUTES.toMillis(attempts.toLong()) + newDelay
    }
}
