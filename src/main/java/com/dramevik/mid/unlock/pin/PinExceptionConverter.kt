/*
 * Maps a PIN flow status and the thrown PinException to a PinFaceExceptionErrorType. getErrorType
 * first branches on whether the flow is Locked or Unlocked, then inspects only the exception's
 * cause. A locked flow is split by why it is locked, and an unlocked flow by remaining attempts
 * and the kind of PIN rejection. Unmatched combinations fall back to UNKNOWN.
 */
package com.dramevik.mid.unlock.pin

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinVerificationBlockedException
import com.dramevik.mobileid.authentication.pin.UnableToFetchServerTimeException

internal object PinExceptionConverter {

    fun getErrorType(
        pinFlowStatus: PinFlowStatus,
        exception: PinException,
    ): PinFaceExceptionErrorType {
        // Locked is checked first. A status that is neither Locked nor Unlocked yields UNKNOWN.
        return when {
            pinFlowStatus.isLocked() -> getErrorForLocked(exception)
            pinFlowStatus.isUnlockAvailable() -> getErrorForUnlocked(pinFlowStatus, exception)
            else -> PinFaceExceptionErrorType.Error(ErrorType.UNKNOWN)
        }
    }

    private fun getErrorForUnlocked(
        pinFlowStatus: PinFlowStatus,
        exception: PinException
    ): PinFaceExceptionErrorType {
        return when {
            // Both attempt checks require an invalid PIN. For example, Limited with count 1 gives
            // ONE_ATTEMPT_REMAINING and count 3 gives PIN_INVALID. Limited with count 0 matches
            // neither, and with a PinInvalidException cause it ends at UNKNOWN.
            pinFlowStatus.isOneAttempt() && exception.isPinInvalid() ->
                PinFaceExceptionErrorType.Error(ErrorType.UPDATE_ERROR_PIN_ONE_ATTEMPT_REMAINING)
            pinFlowStatus.isMoreAttempts() && exception.isPinInvalid() ->
                PinFaceExceptionErrorType.Error(ErrorType.UPDATE_ERROR_PIN_INVALID)
            // Mismatch and not-secure causes are reported whatever the attempt count is.
            exception.isPinValuesNotMatch() ->
                PinFaceExceptionErrorType.Error(ErrorType.UPDATE_ERROR_PIN_VALUES_NOT_MATCH)
            exception.isPinNotSecure() ->
                PinFaceExceptionErrorType.Error(ErrorType.UPDATE_ERROR_PIN_NOT_SECURE)
            else -> PinFaceExceptionErrorType.Error(ErrorType.UNKNOWN)
        }
    }

    private fun getErrorForLocked(exception: PinException): PinFaceExceptionErrorType {
        // Binding the cause lets the blocked branch smart-cast it and read nextAttemptTime.
        return when (val cause = exception.cause) {
            is UnableToFetchServerTimeException -> {
                PinFaceExceptionErrorType.Error(
                    errorType = ErrorType.UPDATE_ERROR_LOCKED_NO_INTERNET_CONNECTION
                )
            }
            is PinVerificationBlockedException -> {
                // Only this case carries a lockout time, taken from the blocked cause's next
                // allowed attempt time.
                PinFaceExceptionErrorType.ErrorWithLockout(
                    errorType = ErrorType.UPDATE_ERROR_LOCKED_WITH_INTERNET_CONNECTION,
                    lockoutTime = cause.nextAttemptTime
                )
            }
            else -> {
                // Any other cause, including null, is treated as locked while online, matching
                // isOnline.
                PinFaceExceptionErrorType.Error(ErrorType.UPDATE_ERROR_LOCKED_WITH_INTERNET_CONNECTION)
            }
        }
    }
}
