/*
 * Picks error types for when face unlock can still be used: didn't-match and one-attempt errors
 * name the face option. A locked PIN gives a lockout error whose type depends on connectivity.
 */
package com.dramevik.mid.unlock.pin

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType

/**
 * Strategy of pin cases when face unlock is possible
 */
internal class PinUnlockWithFaceAvailable : PinUnlockErrorStrategy {
    override fun moreAttemptsCase() = PinFaceExceptionErrorType.Error(
        errorType = ErrorType.UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_AVAILABLE
    )

    override fun oneAttemptCase() = PinFaceExceptionErrorType.Error(
        errorType = ErrorType.UNLOCK_ERROR_PIN_FACE_ENABLED_ONE_ATTEMPT_REMAINING_FACE_AVAILABLE
    )

    /**
     * Both branches pass lockoutTime through as given; only the error type differs by isOnline.
     */
    override fun lockedCase(isOnline: Boolean, lockoutTime: Long) = if (isOnline) {
        PinFaceExceptionErrorType.ErrorWithLockout(
            errorType = ErrorType.UNLOCK_ERROR_PIN_FACE_ENABLED_PIN_LOCKED_FACE_AVAILABLE_WITH_INTERNET_CONNECTION,
            lockoutTime = lockoutTime
        )
    } else {
        PinFaceExceptionErrorType.ErrorWithLockout(
            errorType = ErrorType.UNLOCK_ERROR_PIN_FACE_ENABLED_PIN_LOCKED_FACE_AVAILABLE_NO_INTERNET_CONNECTION,
            lockoutTime = lockoutTime
        )
    }
}
