/*
 * Signals that the notification for a newly created login session could not be found.
 */
package com.dramevik.mobileid.sdk.notifications

class FetchRequestRelatedNotificationFailed : NotificationsException(
    "Notification for created Login session couldn't be retrieved",
    errorCode = NotificationsErrorCodes.UNABLE_TO_FIND_RELATED_NOTIFICATION
)
