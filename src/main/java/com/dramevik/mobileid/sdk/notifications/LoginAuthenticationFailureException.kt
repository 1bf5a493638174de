/*
 * Online authentication failure whose error code is chosen from three sources.
 */
package com.dramevik.mobileid.sdk.notifications

class LoginAuthenticationFailureException(errorCode: Int? = null, cause: Throwable? = null) : NotificationsException(
    message = "Online authentication failed",
    cause = cause,
    errorCode = when {
        /**
         * An explicit code wins, then a wrapped NotificationsException's code, else 60802; e.g. a
         * PutClaimsFailureException cause with its default code gives 60843.
         */
        errorCode != null -> errorCode
        cause is NotificationsException -> cause.errorCode
        else -> NotificationsErrorCodes.LOGIN_AUTHENTICATION_FAILURE
    }
)
