package com.dramevik.mid.push.notification

import android.app.NotificationManager
import android.content.Context
import kotlin.random.Random

class Builder(
    private val context: Context,
    private val notificationManager: NotificationManager
) : PushNotification.Builder {

    override fun build(title: String, message: String, data: Map<String, String?>): PushNotification {
        return AndroidNotification(context, notificationManager, Random.nextInt(), title, message, data)
    }
}
