package com.dramevik.mobileid.authentication.pin

import com.dramevik.mobileid.authentication.error.AuthenticationErrorType

/**
 * Listener notified about the result of PIN authentication.
 */
public interface PinAuthenticationListener {

    public fun onPinAuthenticationSuccess()

    /**
     * The error type tells why PIN authentication failed, so callers can react per case.
     */
    public fun onPinAuthenticationFailure(errorType: AuthenticationErrorType)
}
