package com.dramevik.mid.push.notification

import com.dramevik.mid.push.channel.PushNotificationChannel

interface PushNotification {

    val id: Int

    val title: String

    val message: String

    val notificationData: Map<String, String?>

    fun show(channel: PushNotificationChannel)

    interface Builder {
        fun build(title: String, message: String, data: Map<String, String?>): PushNotification
    }
}
