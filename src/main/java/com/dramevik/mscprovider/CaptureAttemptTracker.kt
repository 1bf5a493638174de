/*
 * Keeps one shared attempt group and, on each recorded use case, either continues it or replaces
 * it with a new group that has a random UUID.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.api.CaptureUseCase
import java.util.Date
import java.util.UUID

internal object CaptureAttemptTracker {

    var attempt: CaptureAttempt = CaptureAttempt()
    val attemptGroupUuid: String
        get() = attempt.attemptGroupUuid
    val attemptCount: Int
        get() = attempt.attemptCount

    fun recordUseCase(useCase: CaptureUseCase) {
        val now: Long = Date().time
        val isNewUseCase: Boolean = !attempt.isSameUseCase(useCase)
        val isExpired: Boolean = attempt.isExpired(now)

        // A new group starts with count 1 when the use-case class differs or the group is expired;
        // otherwise the same object is counted up and re-stamped.
        val updated: CaptureAttempt = if (isNewUseCase || isExpired) {
            CaptureAttempt(
                useCase = useCase,
                timestamp = now,
                attemptGroupUuid = UUID.randomUUID().toString()
            )
        } else {
            attempt.incrementAttemptCount()
            attempt.timestamp = now
            attempt
        }
        attempt = updated
    }

    fun reset() {
        // An empty attempt has no use case, so the next record always starts a new group.
        attempt = CaptureAttempt()
    }
}
