package com.dramevik.mobileid.sdk.api.events

import com.dramevik.mobileid.sdk.notifications.Notifications

/**
 * It is invoked when at least one notification has been received.
 */
fun interface NotificationReceivedEventListener : EventListener {
    fun onNotificationReceived(notification: Notifications.Notification)
}
