/*
 * Waits for the notification that belongs to one login session. poll makes up to five attempts.
 * Each attempt fetches NEW notifications through Requests using PageFilterInitializer's filter and
 * looks for one whose sessionId matches. The first match is wrapped by the NotificationMapper. A
 * failed fetch throws at once instead of counting as a missed attempt, and five misses throw
 * FetchRequestRelatedNotificationFailed.
 */
package mid.sdk.api

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.sdk.cache.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.tools.Result
import com.dramevik.mobileid.sdk.notifications.FetchRequestRelatedNotificationFailed
import com.dramevik.mobileid.sdk.notifications.Login
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import kotlinx.coroutines.delay

internal class SessionNotificationPoller(
    private val requests: Requests,
    private val notificationHandler: NotificationMapper,
    private val sessionId: String,
) : Login.Session {

    /**
     * A Success yields its data. A Failure carries its error code and error into
     * UnableToFetchNotificationsException.
     */
    suspend fun fetchNotifications(): Collection<Notification> =
        when (val notificationsResult = requests.get(PageFilterInitializer.instance)) {
            is Result.Success -> notificationsResult.data
            is Result.Failure -> throw UnableToFetchNotificationsException(
                notificationsResult.errorCode,
                notificationsResult.error,
            )
        }

    override suspend fun poll(): Notifications.Notification {
        log.d("Start polling requests for session ID = ${sessionId}...")

        var attempt = 0

        while (attempt < 5) {
            log.d("$attempt attempt")
            // The delay runs before each fetch, so even the first attempt waits, and five misses
            // take at least 2.5 seconds.
            delay(500)

            val notifications = fetchNotifications().findMatchingNotification(sessionId)

            if (notifications != null) {
                log.d("Request found: $notifications")
                return notificationHandler.wrapNotification(notifications)
            }

            attempt++
        }

        log.e("Request not retrieved")
        throw FetchRequestRelatedNotificationFailed()
    }

    /**
     * Returns the first notification whose sessionId equals the argument, or null when the
     * collection is empty or nothing matches.
     */
    infix fun Collection<Notification>.findMatchingNotification(sessionId: String): Notification? =
        this.firstOrNull {
            log.d("Compare session ID: notification = ${it.sessionId()} / expected = $sessionId")

            it.sessionId() == sessionId
        }

    private val log: Logger by LoggerFactory()
}
