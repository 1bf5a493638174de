/*
 * Notifications error for failing to fetch notification lists; only code in this module can
 * construct it.
 */
package com.dramevik.mobileid.sdk.notifications

class NotificationFilterOutException internal constructor(
    errorCode: Int = 60842,
    cause: Throwable? = null
) : NotificationsException("Unable to fetch notifications lists", cause, errorCode)
