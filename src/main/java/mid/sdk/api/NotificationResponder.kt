/*
 * Wraps a Notifications.Acceptable so that accept and decline send analytics events, while every
 * other Acceptable member goes straight to the delegate. Each action reads the wallet's user id,
 * sends an event for the user's choice, runs the delegate call, then sends a result event carrying
 * the accepted flag and, on failure, the error message. Failures are rethrown after the event, so
 * callers see the delegate's own outcome.
 */
package mid.sdk.api

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import com.dramevik.mobileid.sdk.api.RequestPinViewFragment
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.wallet.Credential

internal class NotificationResponder(
    private val delegate: Notifications.Acceptable,
    private val wallet: InternalWallet,
    private val analytics: AnalyticsHolder
) : Notifications.Notification, Notifications.Acceptable by delegate {

    /**
     * The "Request Accepted" event goes out before the delegate runs, so it is recorded even when
     * acceptance then fails.
     */
    override suspend fun accept(
        activity: FragmentActivity,
        pinViewFragment: RequestPinViewFragment,
        credential: Credential
    ) {
        // Read once so that both events of this action carry the same id.
        val userId = wallet.userId()
        GenericEvent.Builder(analytics.analytics, "Request Accepted")
            .addUserId(userId)
            .build()
            .send()
        // runCatching also catches a CancellationException from the suspended call; getOrThrow
        // rethrows it after the failure event is sent.
        runCatching {
            delegate.accept(activity, pinViewFragment, credential)
        }.onSuccess {
            GenericEvent.Builder(analytics.analytics, "Request Succeeded")
                .addUserId(userId)
                .addAccepted(true)
                .build()
                .send()
        }.onFailure {
            GenericEvent.Builder(analytics.analytics, "Request Succeeded")
                .addUserId(userId)
                .addAccepted(true)
                .addCodeAndError(null, it.localizedMessage)
                .build()
                .send()
        }.getOrThrow()
    }

    override suspend fun decline() {
        val userId = wallet.userId()
        GenericEvent.Builder(analytics.analytics, "Request Declined")
            .addUserId(userId)
            .build()
            .send()
        // Follows the same order as accept, with addAccepted(false) marking the result event as a
        // decline.
        runCatching {
            delegate.decline()
        }.onSuccess {
            GenericEvent.Builder(analytics.analytics, "Request Succeeded")
                .addUserId(userId)
                .addAccepted(false)
                .build()
                .send()
        }.onFailure {
            GenericEvent.Builder(analytics.analytics, "Request Succeeded")
                .addUserId(userId)
                .addAccepted(false)
                .addCodeAndError(null, it.localizedMessage)
                .build()
                .send()
        }.getOrThrow()
    }

}
