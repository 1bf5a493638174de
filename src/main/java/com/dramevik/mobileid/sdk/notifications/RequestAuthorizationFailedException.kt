/*
 * Reports a request authorization failure, naming the failed step in the message and keeping an
 * optional cause.
 */
package com.dramevik.mobileid.sdk.notifications

class RequestAuthorizationFailedException(failedOnStep: String, cause: Throwable? = null) :
    NotificationsException(
        message = "Request authorization failed on step $failedOnStep",
        cause = cause,
        errorCode = NotificationsErrorCodes.REQUEST_AUTHORIZATION_FAILED
    )
