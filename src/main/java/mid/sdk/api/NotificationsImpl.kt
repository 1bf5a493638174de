/*
 * Serves notifications from a Requests service in three ways: lookup by ID, filtered page fetches,
 * and login sessions that poll requests. The mapper turns each request into a notification.
 * Request failures become UnableToFetchNotificationsException carrying the error code and error.
 */
package mid.sdk.api

import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.sdk.cache.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.tools.Result
import com.dramevik.mobileid.sdk.notifications.Login
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException

internal class NotificationsImpl(
    private val requests: Requests,
    private val sessionFactory: LoginApi,
    private val notificationMapper: NotificationMapper,
) : Notifications {

    private val log by LoggerFactory()

    override suspend fun fetch(id: String): Notifications.Notification? {
        log.debug { "Fetch by ID = $id" }
        // A deleted request returns null; any failure throws instead.
        return when (val result = requests.get(id)) {
            is Result.Success -> {
                val request = result.data
                if (!request.isDeleted) notificationMapper.wrapNotification(request) else null
            }
            is Result.Failure -> throw UnableToFetchNotificationsException(
                result.errorCode,
                result.error,
            )
        }
    }

    override suspend fun handle(request: Login.Request): Login.Session {
        log.debug { "Create for request: $request)" }
        // Login runs before the poller is built. An authentication failure is rethrown unchanged,
        // while any other exception is logged and wrapped, so callers only see
        // LoginAuthenticationFailureException.
        return try {
            SessionNotificationPoller(
                requests,
                notificationMapper,
                sessionFactory.login(request).value
            )
        } catch (e: LoginAuthenticationFailureException) {
            log.e("Unable to create session", e)
            throw e
        } catch (e: Exception) {
            log.e("Unable to create session", e)
            throw LoginAuthenticationFailureException(cause = e)
        }
    }

    override suspend fun fetch(filters: Notifications.Filters): Collection<Notifications.Notification> {
        // Each part of the query is built from the filters by its own helper, and the page comes
        // from the filters instead of DefaultPageBuilder.
        val result = requests.get {
            page = filters.FilterPageBuilder()
            status = NotificationStatusMapper(this@NotificationsImpl, filters)
            type = NotificationTypesCollector(this@NotificationsImpl, filters)
            documentTypes = DocumentTypesFilter(filters)
            midUids = FilterIdsCollector(filters)
        }
        // Unlike lookup by ID, this keeps deleted requests and maps every one.
        return when (result) {
            is Result.Success -> result.data.map { request -> notificationMapper.wrapNotification(request) }
            is Result.Failure -> throw UnableToFetchNotificationsException(
                result.errorCode,
                result.error,
            )
        }
    }
}
