/*
 * Reports whether the app can show status bar notifications, using a NotificationManagerCompat
 * built from the application context. Notifications must be enabled for the app, and no
 * notification channel may have importance NONE.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class StatusBarNotification(context: Context) {

    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context.applicationContext)

    fun areNotificationEnabled(): Boolean =
        notificationManager.run {
            if (areNotificationsEnabled()) {
                areNotificationChannelEnabled(this)
            } else {
                false
            }
        }

    private fun areNotificationChannelEnabled(notificationManager: NotificationManagerCompat): Boolean {
        // A single blocked channel makes the whole check false; with no channels the loop ends and
        // the result is true.
        for (channel in notificationManager.notificationChannels) {
            if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        }
        return true
    }
}
