/*
 * Face retry outcome: blocked until a time, or allowed with attempts left.
 */
package com.dramevik.mid.unlock.face

sealed interface RetryStatus {
    class VerifyBlocked(val nextAttemptTime: Long) : RetryStatus
    class AllowVerification(val attemptsRemaining: Int) : RetryStatus
}
