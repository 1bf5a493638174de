/*
 * Receives a PIN unlock outcome: success, or failure with an error type.
 */
package com.dramevik.mid.unlock.pin

import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType

interface PinUnlockListener {
    fun onPinUnlockSuccess()
    fun onPinUnlockFailure(errorType: PinFaceExceptionErrorType)
}
