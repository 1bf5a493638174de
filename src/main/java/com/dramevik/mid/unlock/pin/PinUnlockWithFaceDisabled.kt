/*
 * Inherits the locked cases unchanged; its didn't-match type equals the parent's, and only the
 * one-attempt type differs, marking face as disabled.
 */
package com.dramevik.mid.unlock.pin

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType

/**
 * Strategy of pin cases when face unlock is disabled
 */
internal class PinUnlockWithFaceDisabled : PinUnlockWithFaceNotAvailable() {

    override fun moreAttemptsCase() = PinFaceExceptionErrorType.Error(
        errorType = ErrorType.UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_NOT_AVAILABLE
    )

    override fun oneAttemptCase() = PinFaceExceptionErrorType.Error(
        errorType = ErrorType.UNLOCK_ERROR_PIN_FACE_DISABLED_ONE_ATTEMPT_REMAINING
    )
}
