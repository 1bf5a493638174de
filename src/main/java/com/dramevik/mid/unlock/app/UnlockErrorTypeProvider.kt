/*
 * Turns a locked PIN flow status into a lockout error for the unlock screen. It chooses the
 * message by connectivity and takes the lockout time from PinFaceLockoutTimeService.
 */
package com.dramevik.mid.unlock.app

import com.dramevik.mid.unlock.pin.isOnline
import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimeService
import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mobileid.authentication.pin.PinFlowStatus

class UnlockErrorTypeProvider(
    private val pinFaceLockoutTimeService: PinFaceLockoutTimeService
) {

    suspend fun getPinFaceLockedErrorType(pinLockedStatus: PinFlowStatus.Locked): PinFaceExceptionErrorType {
        val isOnline = pinLockedStatus.isOnline
        val lockoutDeadline = pinFaceLockoutTimeService.getLowestLockoutTime(pinLockedStatus)
        return PinFaceExceptionErrorType.ErrorWithLockout(
            errorType = if (isOnline) {
                ErrorType.UNLOCK_ERROR_LOCKED_WITH_INTERNET_CONNECTION
            } else {
                ErrorType.UNLOCK_ERROR_LOCKED_NO_INTERNET_CONNECTION
            },
            lockoutTime = lockoutDeadline
        )
    }
}
