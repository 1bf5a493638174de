/*
 * Pairs an error type with the navigation the PIN flow takes next.
 */
package com.dramevik.mobileid.pinmanagement

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType

class ErrorFlowData(
    val errorType: ErrorType,
    val pinFlowNextNavigation: PinFlowNextNavigation
)
