/*
 * Decides what follows a failed face capture by counting attempts and asking NextActionProvider
 * for the next action. The count is compared with a limit read from a Bundle. The counter persists
 * across calls until clear() is called or a restart is chosen.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.os.Bundle
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentRetryHandler.RetryReason
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextAction
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider

internal class NextActionResolver(
    private val nextActionProvider: NextActionProvider,
    private val counterAttemptHelper: CounterAttemptHelper
) {

    private val log: Logger by LoggerFactory()

    fun incrementCounter() {
        counterAttemptHelper.incrementValue()
        log.d("Increment counter for face capture, currentCounter = ${counterAttemptHelper.counter}")
    }

    fun clear() = counterAttemptHelper.clear()

    suspend fun resolveNextAction(whatStore: Bundle?, checkTimeout: () -> Boolean): RetryReason {

        // The counter is incremented before the decision, so the first failure is evaluated as
        // counter 1.
        incrementCounter()

        // A null bundle or a missing key gives the default of 3.
        val maxFailsNumber = when {
            whatStore != null -> whatStore.getInt(MAX_FAILS_NUMBER, MAX_FAILS_NUMBER_DEFAULT)
            else -> MAX_FAILS_NUMBER_DEFAULT
        }

        val counter = counterAttemptHelper.counter

        return when (nextActionProvider.getNextAction(counter, maxFailsNumber)) {
            NextAction.NEXT_TRY -> {
                // For example, counter 1 with checkTimeout() true gives TIMEOUT, counter 1
                // otherwise gives FACE, and counter 2 or more gives FACE_RETRY.
                when (counterAttemptHelper.counter) {
                    1 -> when {
                        checkTimeout() -> RetryReason.TIMEOUT
                        else -> RetryReason.FACE
                    }

                    else -> RetryReason.FACE_RETRY
                }
            }
            NextAction.SHOW_DIALOG -> RetryReason.ADDITIONAL_TRY
            // The counter is cleared before returning, so the next failure after a restart counts
            // as 1 again.
            NextAction.RESTART -> {
                log.d("Send restart event")
                counterAttemptHelper.clear()
                RetryReason.RESTART
            }
        }
    }

    private companion object {
        const val MAX_FAILS_NUMBER = "maxFailsNumber"
        const val MAX_FAILS_NUMBER_DEFAULT = 3
    }
}
