/*
 * Wraps a raw request Notification in the SDK's Notifications.Notification. It picks a responding
 * implementation only for actionable statuses and known request types. Claims and CIBA requests
 * share the same responder and credential-request wrapper. They differ only in the login handler
 * that processes the answer, and all other cases fall back to BaseRequestNotification.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.notifications.Notifications

internal class NotificationMapper(
    private val requests: Requests,
    private val claimsHandler: LoginAuthenticator,
    private val cibaHandler: NotificationLoginHandler,
    private val sessionManager: Authorizer,
    private val wallet: InternalWallet,
    private val settingsStore: AnalyticsHolder
) {

    /**
     * Only NEW and READ notifications can get a responder. For example, a READ notification with
     * CIBA data gets a NotificationResponder that uses cibaHandler.
     */
    fun wrapNotification(notification: Notification): Notifications.Notification =
        if (notification.status in arrayOf(Notification.Status.NEW, Notification.Status.READ))
            /**
             * The data type decides the handler: Claims goes to LoginAuthenticator and CIBA goes
             * to NotificationLoginHandler. Any other data type falls through to the base wrapper.
             */
            when (val data = notification.data) {
                is RequestData.Claims -> NotificationResponder(
                    CredentialRequestNotification(requests, notification, sessionManager, claimsHandler),
                    wallet,
                    settingsStore
                )

                is RequestData.CIBA -> NotificationResponder(
                    CredentialRequestNotification(requests, notification, sessionManager, cibaHandler),
                    wallet,
                    settingsStore
                )

                else -> BaseRequestNotification(requests, notification)
            }
        else {
            // A notification in any status other than NEW or READ is wrapped without a responder,
            // whatever its data type.
            BaseRequestNotification(requests, notification)
        }

}
