/*
 * Reports an authentication method not allowed for the given biometric-enabled flag; both values
 * appear in the message.
 */
package com.dramevik.mobileid.sdk.notifications

class NotValidBiometricStateForAmrException(
    amr: String,
    isBiometricEnabled: Boolean,
) : NotificationsException(
    "Authentication method \"$amr\" is illegal for biometric protection in state \"$isBiometricEnabled\"",
    errorCode = NotificationsErrorCodes.NOT_VALID_BIOMETRIC_STATE_FOR_AMR_ERROR_CODE
)
