package mid.sdk.api

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

/**
 * Passes notifications through each interceptor in turn.
 */
class NotificationInterceptorChain(vararg interceptors: NotificationProcessor) : NotificationProcessor {

    private val logFactory: MidSdkLoggerFactory = NotificationLoggerHolder.createNotificationsLogger()
    private val interceptors = interceptors.toList()
    private val log: Logger by logFactory

    override suspend fun filter(notifications: Collection<Notification>): Collection<Notification> {
        var result: Collection<Notification> = notifications

        interceptors.forEach { interceptor ->
            result = interceptor.filter(result)
        }

        return result
    }

    companion object
}
