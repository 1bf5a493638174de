/*
 * Receives push events and tokens and passes them on. A received push carries a notification ID in
 * its data map; that ID is used to load the full notification from the repository, which is then
 * handed to the event dispatcher. Token updates and clears go to the token service, and the token
 * update and the fetch run on the IO dispatcher.
 */
package mid.sdk.api

import com.google.firebase.messaging.RemoteMessage
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.notifications.PushNotifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushNotificationsImpl(
    private val notificationHandler: EventDispatcher,
    private val notificationRepository: NotificationRepository,
    private val tokenStorage: PushTokenService,
) : PushNotifications {
    private val logDelegate = NotificationLoggerHolder.createNotificationsLogger()
    private val log: Logger by logDelegate

    override suspend fun clearToken() {
        tokenStorage.deleteTokenAndClear()
    }

    override suspend fun pushReceived(map: Map<String, String>, notification: RemoteMessage.Notification?) {
        log.d("Push notification received:\n\tnotification = $notification\tdata = $map")
        withContext(Dispatchers.IO) {
            // A push with no "id" entry is ignored: the code returns from the IO block without
            // fetching anything.
            val id = map["id"] ?: return@withContext
            fetchNotification(id)
        }
    }

    override suspend fun tokenReceived(token: String) {
        withContext(Dispatchers.IO) {
            log.d("Set push notifications token")
            tokenStorage.updateToken(token)
        }
    }

    suspend fun fetchNotification(notificationId: String) {
        try {
            val notification = notificationRepository.getNotification(notificationId)
            notificationHandler.notifyNotificationReceived(notification)
        } catch (e: Exception) {
            log.e("Unable to fetch notification by ID $notificationId", e)
        }
    }
}
