/*
 * Runs the supplied backoff action only for a positive server timestamp, wrapping its result in
 * BackoffStatusHolder.
 */
package com.dramevik.mobileid.authentication.pin.backoff

import pin.BackoffStatusHolder
import pin.PinVerificationState

internal class BackoffCheckLambda(
    private val action: suspend (
        state: PinVerificationState,
        currentTimestamp: Long
    ) -> BackoffStatus
) {
    suspend operator fun invoke(state: PinVerificationState, currentTimestamp: Long): BackoffStatusHolder =
        BackoffStatusHolder(
            if (currentTimestamp <= 0) {
                BackoffFailureStatus.UnableToFetchServerTimestamp
            } else {
                action(state, currentTimestamp)
            }
        )
}
