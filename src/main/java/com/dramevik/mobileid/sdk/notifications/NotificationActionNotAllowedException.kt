/*
 * Exception whose message forbids actions on notifications for a cancelled credential.
 */
package com.dramevik.mobileid.sdk.notifications

class NotificationActionNotAllowedException : NotificationsException(
    "Action shouldn't be invoked on notification for cancelled credential.",
    errorCode = NotificationsErrorCodes.ACTION_ACCEPT_NOT_ALLOWED
)
