/*
 * Biometric authentication failure with a caller message and optional cause, coded 72016 outside
 * the 608xx block.
 */
package com.dramevik.mobileid.sdk.notifications

class RequestBiometricAuthenticationException(
    message: String,
    override val cause: Throwable? = null
) : NotificationsException(message, errorCode = NotificationsErrorCodes.BIOMETRIC_AUTHENTICATION_FAILED)
