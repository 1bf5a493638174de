/*
 * Defines the error for a failed notification list fetch, with a fixed message.
 */
package com.dramevik.mobileid.sdk.notifications

/**
 * Both arguments are optional: errorCode defaults to 60841 and cause to null when omitted.
 */
public class UnableToFetchNotificationsException internal constructor(
    errorCode: Int = 60841,
    cause: Throwable? = null
    ) : NotificationsException(
        message = "Unable to fetch notifications lists",
        cause = cause,
        errorCode = errorCode
    )
