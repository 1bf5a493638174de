/*
 * Shows the notification dialog only when storage says it hasn't been displayed and notifications
 * are currently disabled.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification

class StatusBarNotificationDialog(
    private val notificationDialogStorage: NotificationDialogStorage,
    private val statusBarNotification: StatusBarNotification
) {
    fun shouldDisplay() = notificationDialogStorage.shouldDisplay() && !statusBarNotification.areNotificationEnabled()
}
