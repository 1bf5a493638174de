/*
 * Fetches notifications through Requests and passes successful results through the
 * NotificationProcessor filter. Each notification that survives is mapped by NotificationMapper
 * into the Notifications.Notification type. A failed fetch surfaces as
 * UnableToFetchNotificationsException, carrying the error code and error. A single notification
 * that the filter removes raises NotificationFilterOutException instead.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.sdk.core.tools.Result
import com.dramevik.mobileid.sdk.notifications.NotificationFilterOutException
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException

class NotificationRepository internal constructor(
    private val requests: Requests,
    private val converter: NotificationMapper,
    private val filter: NotificationProcessor,
) {
    /**
     * Filters before mapping, so dropped notifications are never converted; if everything is
     * filtered out, the result is an empty collection rather than an error.
     */
    suspend fun getNotifications(): Collection<Notifications.Notification> =
        when (val result = requests.get {
            status = DefaultStatusFilter
            type = LifecycleNotificationsInitializer
        }) {
            is Result.Success -> {
                filter.filter(
                    result.data
                ).map {
                    converter.wrapNotification(it)
                }
            }
            is Result.Failure -> throw UnableToFetchNotificationsException(result.errorCode, result.error)
        }

    suspend fun getNotification(id: String): Notifications.Notification =
        when (val result = requests.get(id)) {
            is Result.Success -> getFirstNotification(result)
            is Result.Failure -> throw UnableToFetchNotificationsException(result.errorCode, result.error)
        }

    /**
     * Wraps the one result in a list so the same filter applies; if the filter drops it, ifEmpty
     * throws before first() could raise NoSuchElementException.
     */
    suspend fun getFirstNotification(result: Result.Success<Notification>): Notifications.Notification =
        filter.filter(listOf(result.data))
            .map { converter.wrapNotification(it) }
            .ifEmpty { throw NotificationFilterOutException() }
            .first()
}
