/*
 * Defines the backoff outcomes that refuse PIN verification, each able to give the PinException a
 * caller can raise.
 */
package com.dramevik.mobileid.authentication.pin.backoff

import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinVerificationBlockedException
import com.dramevik.mobileid.authentication.pin.UnableToFetchServerTimeException

sealed interface BackoffFailureStatus : BackoffStatus {
    val exception: PinException

    class VerifyPinBlocked(val nextAttemptTime: Long) : BackoffFailureStatus {
        /**
         * A new exception is built on each read and carries the moment from which the next attempt
         * is allowed.
         */
        override val exception: PinVerificationBlockedException
            get() = PinVerificationBlockedException(nextAttemptTime)
    }

    /**
     * BackoffCheckLambda picks this when the timestamp is zero or negative.
     */
    object UnableToFetchServerTimestamp : BackoffFailureStatus {
        override val exception: UnableToFetchServerTimeException
            get() = UnableToFetchServerTimeException()
    }
}
