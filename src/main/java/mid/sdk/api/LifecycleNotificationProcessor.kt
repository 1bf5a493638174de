/*
 * Marks lifecycle notifications that are new or read as COMPLETED through the requests service,
 * then returns the whole input with those updated copies swapped in by ID. filter picks the
 * matching notifications, markAllCompleted sends them on, and markCompleted makes one update call
 * per notification. When an update throws, markCompleted keeps the unchanged notification, so that
 * entry stays as it was.
 */
package mid.sdk.api

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.notifications.Notifications

internal class LifecycleNotificationProcessor(val requests: Requests) : NotificationProcessor {
    private val loggerFactory: MidSdkLoggerFactory = NotificationLoggerHolder.createNotificationsLogger()
    private val log: Logger by loggerFactory

    override suspend fun filter(notifications: Collection<Notification>): Collection<Notification> {
        var completedNotifications = notifications.filter { notification ->
            val type = notification.type

            // Resolve the category of the request type; anything unknown is a custom type
            val notificationType = when {
                Notifications.Type.REQUESTS.toNotificationTypes().contains(type) -> Notifications.Type.REQUESTS
                Notifications.Type.LIFECYCLE.toNotificationTypes().contains(type) -> Notifications.Type.LIFECYCLE
                Notifications.Type.MESSAGES.toNotificationTypes().contains(type) -> Notifications.Type.MESSAGES
                else -> Notifications.Type.CUSTOM((type as Notification.Type.Custom).origin)
            }

            // A notification qualifies when either flag is set, so one that is read but no longer
            // new is still completed.
            val isNew = notification.isNew || notification.isRead

            notificationType == Notifications.Type.LIFECYCLE && isNew
        }

        // map calls the suspending markCompleted one after another in list order, so the updates
        // run sequentially.
        completedNotifications = markAllCompleted(completedNotifications)

        // Keeps the input's order and size: an ID found among the updated notifications yields
        // that copy, otherwise the original; inputs that share an ID all get the first match.
        return notifications.map { notif ->
            completedNotifications.find { it.id == notif.id } ?: notif
        }
    }

    suspend fun markAllCompleted(notifications: List<Notification>): List<Notification> {
        return notifications.map { markCompleted(it) }
    }

    suspend fun markCompleted(notification: Notification): Notification {
        return try {
            log.d("Mark notification with ID = ${notification.id} as COMPLETED")
            requests.update(notification, Notification.Status.COMPLETED)
        } catch (e: Exception) {
            log.e("Error during update notification status!")
            notification
        }
    }
}
