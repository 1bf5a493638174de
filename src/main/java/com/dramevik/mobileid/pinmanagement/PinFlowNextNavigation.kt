/*
 * Closed set of next steps for a PIN flow. The error cases carry their error type, and the lockout
 * case also carries its duration.
 */
package com.dramevik.mobileid.pinmanagement

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType

sealed interface PinFlowNextNavigation {
    object NextStep : PinFlowNextNavigation

    object Resume : PinFlowNextNavigation

    object Finish : PinFlowNextNavigation

    object Success : PinFlowNextNavigation

    object Biometrics : PinFlowNextNavigation

    object NavigationHub : PinFlowNextNavigation

    class Redirect(val errorType: ErrorType) : PinFlowNextNavigation

    /**
     * lockoutTime is the value PinErrorFlow resolved through PinLockoutDuration.
     */
    class RedirectWithLockout(val errorType: ErrorType, val lockoutTime: Long) : PinFlowNextNavigation
}
