/*
 * Turns a PIN exception, read with the current flow status, into ErrorFlowData naming the error
 * and the next navigation. PinExceptionConverter classifies the exception first. Lockout errors
 * get their duration from PinLockoutDuration, and all other errors become either in-place message
 * errors or full-screen errors. The chosen PinFlowErrorType then builds the result.
 */
package com.dramevik.mobileid.pinmanagement

import com.dramevik.mid.unlock.pin.PinExceptionConverter
import com.dramevik.mid.unlock.pin.PinLockoutDuration
import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowStatus

class PinErrorFlow(
    private val pinLockDuration: PinLockoutDuration,
) {
    /**
     * Entry point for callers; it only classifies the exception and delegates the mapping to the
     * resulting PinFlowErrorType.
     */
    suspend fun onError(pinFlowStatus: PinFlowStatus, exception: PinException): ErrorFlowData {
        return getErrorType(pinFlowStatus, exception).toErrorFlowData()
    }

    private suspend fun getErrorType(pinFlowStatus: PinFlowStatus, exception: PinException): PinFlowErrorType {
        // The converter's result splits into two cases, with or without a lockout, and the when
        // covers both with no else branch.
        val pinErrorStatus = PinExceptionConverter.getErrorType(pinFlowStatus, exception)
        return when (pinErrorStatus) {
            is PinFaceExceptionErrorType.ErrorWithLockout -> {
                PinFlowErrorType.LockoutFullScreenError(
                    errorType = pinErrorStatus.errorType,
                    lockoutTime = pinLockDuration.getDuration(pinErrorStatus.lockoutTime)
                )
            }
            is PinFaceExceptionErrorType.Error -> getPinExceptionError(pinErrorStatus)
        }
    }

    private fun getPinExceptionError(pinExceptionError: PinFaceExceptionErrorType.Error): PinFlowErrorType =
        when (pinExceptionError.errorType) {
            // These three PIN-entry errors resume the flow in place. Every other error type
            // redirects to a full-screen error.
            ErrorType.UPDATE_ERROR_PIN_VALUES_NOT_MATCH,
            ErrorType.UPDATE_ERROR_PIN_INVALID,
            ErrorType.UPDATE_ERROR_PIN_NOT_SECURE ->
                PinFlowErrorType.MessagesScreenError(pinExceptionError.errorType)
            else ->
                PinFlowErrorType.FullScreenError(pinExceptionError.errorType)
        }
}
