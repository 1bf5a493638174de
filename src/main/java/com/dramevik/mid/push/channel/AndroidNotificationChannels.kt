package com.dramevik.mid.push.channel

import android.app.NotificationManager
import com.dramevik.mobileid.common.sdk.ResourcesProvider

class AndroidNotificationChannels(
    notificationManager: NotificationManager,
    resourcesProvider: ResourcesProvider
) : PushNotificationChannels {

    override val requests: PushNotificationChannel =
        AndroidNotificationChannel.RequestsChannel(
            notificationManager,
            resourcesProvider
        )

    override fun registerAll() {
        requests.register()
    }
}
