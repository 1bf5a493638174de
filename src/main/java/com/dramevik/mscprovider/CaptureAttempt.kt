/*
 * Holds one capture attempt group: its use case, the time it was last recorded, a group id and a
 * count, plus checks for expiry and for whether a use case matches.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.api.CaptureUseCase
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal class CaptureAttempt(
    var useCase: CaptureUseCase? = null,
    var timestamp: Long = 0L,
    var attemptGroupUuid: String = "",
    var attemptCount: Int = 1
) {

    private val timeoutMillis = TimeUnit.MINUTES.toMillis(30)

    fun isExpired(now: Long): Boolean {
        // Because of abs, a timestamp more than 30 minutes in the future also counts as expired.
        return abs(timestamp - now) > timeoutMillis
    }

    fun isSameUseCase(useCase: CaptureUseCase): Boolean {
        return this.useCase?.let { it::class.java.name == useCase::class.java.name }
            ?: false
    }

    fun incrementAttemptCount() {
        attemptCount++
    }
}
