/*
 * Callback reporting PIN authentication success, or failure with its error type.
 */
package com.dramevik.mid.unlock.authentication.pin

import com.dramevik.mobileid.authentication.error.AuthenticationErrorType

interface PinAuthenticationListener {
    fun onPinAuthenticationSuccess()
    fun onPinAuthenticationFailure(errorType: AuthenticationErrorType)
}
