/*
 * Maps a backoff status to a PIN flow status: a backoff failure locks the flow with its exception
 * wrapped, and an allowed verification unlocks it.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinVerificationAttempts
import com.dramevik.mobileid.authentication.pin.backoff.BackoffFailureStatus
import com.dramevik.mobileid.authentication.pin.backoff.BackoffStatus

internal fun BackoffStatus.toPinFlowStatus(): PinFlowStatus {
    return when (this) {
        is BackoffFailureStatus -> {
            PinFlowStatus.Locked(PinException(this.exception))
        }

        is BackoffStatus.AllowVerification -> {
            // Only a PinErrorResult yields a limited attempt count, taken from its code; any other
            // attempts value means Unlimited.
            val attempts = when (val failedAttempts = this.verificationAttempts) {
                is PinResult.PinErrorResult -> PinVerificationAttempts.Limited(failedAttempts.code)
                else -> PinVerificationAttempts.Unlimited
            }
            PinFlowStatus.Unlocked(attempts)
        }
    }
}
