/*
 * Picks error types for when face unlock cannot be used. It is open so the disabled-face strategy
 * can override the attempt cases while inheriting the locked ones.
 */
package com.dramevik.mid.unlock.pin

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType

/**
 * Strategy of pin cases when face unlock is not possible
 */
internal open class PinUnlockWithFaceNotAvailable : PinUnlockErrorStrategy {
    override fun moreAttemptsCase() = PinFaceExceptionErrorType.Error(
        errorType = ErrorType.UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_NOT_AVAILABLE
    )

    override fun oneAttemptCase() = PinFaceExceptionErrorType.Error(
        errorType = ErrorType.UNLOCK_ERROR_PIN_FACE_ENABLED_ONE_ATTEMPT_REMAINING_FACE_NOT_AVAILABLE
    )

    /**
     * The online flag only selects between the two locked error types; lockoutTime passes through
     * unchanged.
     */
    override fun lockedCase(isOnline: Boolean, lockoutTime: Long) = if (isOnline) {
        PinFaceExceptionErrorType.ErrorWithLockout(
            errorType = ErrorType.UNLOCK_ERROR_LOCKED_WITH_INTERNET_CONNECTION,
            lockoutTime = lockoutTime
        )
    } else {
        PinFaceExceptionErrorType.ErrorWithLockout(
            errorType = ErrorType.UNLOCK_ERROR_LOCKED_NO_INTERNET_CONNECTION,
            lockoutTime = lockoutTime
        )
    }
}
