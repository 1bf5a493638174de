package com.dramevik.mid.push.channel

interface PushNotificationChannel {
    val id: String

    val name: String

    val description: String

    fun register()
}
