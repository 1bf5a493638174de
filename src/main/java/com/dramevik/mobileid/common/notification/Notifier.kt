package com.dramevik.mobileid.common.notification

import android.content.Context
import android.widget.Toast

/**
 * Posts a [UserNotification] to the user as a toast, so that it stays visible after the screen
 * that posts it has closed.
 */
class Notifier(private val context: Context) {

    fun post(notification: UserNotification) {
        Toast.makeText(context, notification.message, Toast.LENGTH_LONG).show()
    }
}
