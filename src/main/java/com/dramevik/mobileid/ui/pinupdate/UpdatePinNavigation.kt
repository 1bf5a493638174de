package com.dramevik.mobileid.ui.pinupdate

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType

sealed interface UpdatePinNavigation {

    object SkipPinNavigation : UpdatePinNavigation

    object StartUpdatePin : UpdatePinNavigation

    class Failure(val errorType: ErrorType) : UpdatePinNavigation

    class FailureWithLockout(
        val errorType: ErrorType,
        val lockout: Long,
    ) : UpdatePinNavigation
}
