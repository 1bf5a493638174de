/*
 * Defines the error for an authentication method name that is not recognized.
 */
package com.dramevik.mobileid.sdk.notifications

/**
 * The unknown name is quoted in the message, and the code is fixed at 60711.
 */
public class UnrecognizedAmrNameException internal constructor(
    amr: String
) : NotificationsException(
    errorCode = 60711,
    message = "Unrecognized authentication method name \"$amr\""
)
