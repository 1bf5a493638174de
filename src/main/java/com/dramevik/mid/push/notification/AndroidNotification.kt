package com.dramevik.mid.push.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.dramevik.mid.push.channel.PushNotificationChannel
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.mappers.toBundle
import com.dortavan.eid.R
import com.dortavan.eid.ui.welcome.WelcomeActivity

class AndroidNotification(
    private val context: Context,
    private val notificationManager: NotificationManager,
    override val id: Int,
    override val title: String,
    override val message: String,
    override val notificationData: Map<String, String?> = emptyMap()
) : PushNotification {

    private val log by LoggerFactory()

    override fun show(channel: PushNotificationChannel) {
        log.d("Show notification \"$title: $message\" in channel ${channel.name}")
        val intent = Intent(context, defaultDestinationActivity).apply {
            putExtras(notificationData.toBundle())
        }
        val pendingIntent =
            PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE)
        val notification = Notification.Builder(context, channel.id).apply {
            setAutoCancel(true)
            setContentTitle(title)
            setContentText(message)
            setSmallIcon(R.drawable.ic_notification)
            setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setContentIntent(pendingIntent)
            setOngoing(false)
        }.build()
        notificationManager.notify(id, notification)
    }

    companion object {
        val defaultDestinationActivity = WelcomeActivity::class.java
    }
}
