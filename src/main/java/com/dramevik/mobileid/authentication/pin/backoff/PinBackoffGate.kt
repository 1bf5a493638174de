/*
 * Decides whether a PIN check may go ahead. With no failed attempts it allows verification at
 * once. Otherwise it reads server time and hands the decision to the given BackoffCheckLambda.
 */
package com.dramevik.mobileid.authentication.pin.backoff

import com.dramevik.mobileid.sdk.core.time.ServerTime
import pin.BackoffPeriodProvider
import pin.BackoffStatusHolder

internal class PinBackoffGate(
    private val backoffPeriod: BackoffPeriodProvider,
    private val timestamp: ServerTime,
    internal val serverTimeBackoffStatus: PinBackoffTracker
) {
    suspend fun checkVerificationAllowed(check: BackoffCheckLambda): BackoffStatusHolder {
        val state = backoffPeriod.getRemainingAttempts()
        return if (state.failedAttempts <= 0) {
            BackoffStatusHolder(BackoffStatus.AllowVerification(state.verificationAttempts))
        } else {
            // A missing server time becomes 0, so the check reports the time as unavailable.
            val currentTimestamp = timestamp.getCurrent() ?: 0L
            check(state, currentTimestamp)
        }
    }
}
