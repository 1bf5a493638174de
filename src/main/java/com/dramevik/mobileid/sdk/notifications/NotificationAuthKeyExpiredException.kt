package com.dramevik.mobileid.sdk.notifications

/**
 * Authentication key in credential related to the notification is expired.
 */
class NotificationAuthKeyExpiredException : NotificationsException(
    message = "Action shouldn't be invoked on notification for credential " +
        "with expired authentication key.",
    errorCode = 60947
)
