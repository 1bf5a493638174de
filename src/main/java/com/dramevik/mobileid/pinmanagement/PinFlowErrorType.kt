/*
 * Sealed hierarchy of three PIN flow error kinds, each mapping itself to ErrorFlowData with its
 * own next navigation: resume in place, redirect, or redirect with a lockout time.
 */
package com.dramevik.mobileid.pinmanagement

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType

sealed class PinFlowErrorType(val errorType: ErrorType) {

    class MessagesScreenError(errorType: ErrorType) :
        PinFlowErrorType(errorType) {

        /**
         * Resume carries no error type, so any error display relies on ErrorFlowData.errorType.
         */
        override fun toErrorFlowData() = ErrorFlowData(
            errorType = errorType,
            pinFlowNextNavigation = PinFlowNextNavigation.Resume
        )
    }

    class FullScreenError(errorType: ErrorType) : PinFlowErrorType(errorType) {
        override fun toErrorFlowData() = ErrorFlowData(
            errorType = errorType,
            pinFlowNextNavigation = PinFlowNextNavigation.Redirect(errorType)
        )
    }

    /**
     * lockoutTime arrives already resolved by PinErrorFlow through PinLockoutDuration.
     */
    class LockoutFullScreenError(errorType: ErrorType, val lockoutTime: Long) :
        PinFlowErrorType(errorType) {
        override fun toErrorFlowData() = ErrorFlowData(
            errorType = errorType,
            pinFlowNextNavigation = PinFlowNextNavigation.RedirectWithLockout(errorType, lockoutTime)
        )
    }

    /**
     * Each subclass must supply its own mapping, so a new kind has to choose a navigation.
     */
    abstract fun toErrorFlowData(): ErrorFlowData
}
