/*
 * Exception for a lifecycle notification that arrives with an empty credential identifier.
 */
package com.dramevik.mobileid.sdk.notifications

class NotificationEmptyCredentialException : NotificationsException(
    "Empty credential identifier for lifecycle notification",
    errorCode = NotificationsErrorCodes.EMPTY_CREDENTIAL_IDENTIFIER_ERROR_CODE
)
