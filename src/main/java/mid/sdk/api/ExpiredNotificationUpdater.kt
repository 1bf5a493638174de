package mid.sdk.api

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

internal class ExpiredNotificationUpdater(private val requests: Requests) : NotificationProcessor {

    private val loggerFactory: MidSdkLoggerFactory = NotificationLoggerHolder.createNotificationsLogger()
    private val log: Logger by loggerFactory

    override suspend fun filter(notifications: Collection<Notification>): Collection<Notification> {
        val updated = notifications
            .filter { it.status == Notification.Status.NEW && it.isExpired }
            .map { markExpired(it) }
        return notifications.map { notification ->
            updated.firstOrNull { it.id == notification.id } ?: notification
        }
    }

    suspend fun markExpired(notification: Notification): Notification {
        return try {
            val logger = log
            // The message is assembled but never passed to the logger.
            val message = "Mark notification with ID = ${notification.id} as EXPIRED"
            requests.update(notification, Notification.Status.EXPIRED)
        } catch (exception: Exception) {
            log.e("Error during update notification status!")
            notification
        }
    }
}
