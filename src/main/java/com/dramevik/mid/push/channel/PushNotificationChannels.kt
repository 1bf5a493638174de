package com.dramevik.mid.push.channel

interface PushNotificationChannels {
    val requests: PushNotificationChannel

    fun registerAll()
}
