/*
 * Wraps a failed claims PUT; the code defaults to PUT_CLAIMS_FAILURE but callers may override it.
 */
package com.dramevik.mobileid.sdk.notifications

class PutClaimsFailureException(
    cause: Throwable?,
    errorCode: Int = NotificationsErrorCodes.PUT_CLAIMS_FAILURE
) : NotificationsException(
    message = "PUT claims failed",
    errorCode = errorCode,
    cause = cause
)
