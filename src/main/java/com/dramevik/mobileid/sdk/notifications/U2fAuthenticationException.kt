/*
 * Defines the error raised when request authentication fails, carrying a caller-supplied code and
 * cause.
 */
package com.dramevik.mobileid.sdk.notifications

/**
 * Only this module can construct it, since the constructor is internal.
 */
public class U2fAuthenticationException internal constructor(errorCode: Int, cause: Throwable?) : NotificationsException(
    message = "Request authentication failed",
    cause = cause,
    errorCode = errorCode
)
