/*
 * Pairs an ErrorType with a lockout time. Error always reports 0L, while ErrorWithLockout carries
 * the caller's value, and sealing lets a when cover both.
 */
package com.dramevik.mid.unlock.pinface.errortypes

sealed interface PinFaceExceptionErrorType {
    val errorType: ErrorType
    val lockoutTime: Long

    class Error(
        override val errorType: ErrorType
    ): PinFaceExceptionErrorType {
        override val lockoutTime: Long = 0L
    }

    data class ErrorWithLockout(
        override val errorType: ErrorType,
        override val lockoutTime: Long
    ): PinFaceExceptionErrorType
}
