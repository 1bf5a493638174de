package com.dramevik.mid.unlock.pin

import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType

/**
 * Interface class used to define various cases of pin unlocking with/without face
 */
interface PinUnlockErrorStrategy {

    /**
     * Returned when a PIN fails and more than one attempt is left.
     */
    fun moreAttemptsCase(): PinFaceExceptionErrorType.Error

    fun oneAttemptCase(): PinFaceExceptionErrorType.Error

    /**
     * The lockout time is in milliseconds, and the online flag picks the variant.
     */
    fun lockedCase(isOnline: Boolean, lockoutTime: Long): PinFaceExceptionErrorType.ErrorWithLockout
}
