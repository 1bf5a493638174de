package com.dramevik.mid.push.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R

abstract class AndroidNotificationChannel(
    val notificationManager: NotificationManager,
    override val id: String
) : PushNotificationChannel {

    override fun register() {
        if (isNotificationChannelForIdExist()) return
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = this@AndroidNotificationChannel.description
        }.also { notificationChannel ->
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun isNotificationChannelForIdExist() =
        notificationManager.notificationChannels.any { it.id == id }

    class RequestsChannel(
        notificationManager: NotificationManager,
        resourcesProvider: ResourcesProvider
    ) : AndroidNotificationChannel(notificationManager, ID) {

        override val name = resourcesProvider.getString(R.string.mid_wl_notifications_channel_requests_name)

        override val description = resourcesProvider.getString(R.string.mid_wl_notifications_channel_requests_description)

        companion object {
            const val ID = "MID_REQUESTS_NOTIFICATIONS_CHANNEL"
        }
    }
}
