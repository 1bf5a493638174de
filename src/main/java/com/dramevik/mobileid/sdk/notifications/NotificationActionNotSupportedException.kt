/*
 * Exception whose message limits acknowledge to notifications in NEW status, coded
 * ACTION_NOT_SUPPORTED.
 */
package com.dramevik.mobileid.sdk.notifications

class NotificationActionNotSupportedException : NotificationsException(
    "Ackonowledge action shouldn't be invoked on notification with status different than NEW.",
    errorCode = NotificationsErrorCodes.ACTION_NOT_SUPPORTED
)
