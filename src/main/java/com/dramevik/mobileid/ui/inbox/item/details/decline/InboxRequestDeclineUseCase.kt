/*
 * Declines an inbox notification and reports the outcome both to analytics and to the caller's
 * callbacks. The requested amrs are read before the decline so that both the success event and the
 * failure event carry them.
 */
package com.dramevik.mobileid.ui.inbox.item.details.decline

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.inbox.analytics.RequestEvent
import com.dortavan.eid.R

class InboxRequestDeclineUseCase(
    private val notification: Notifications.Notification,
    private val requestEvent: RequestEvent,
    private val resourcesProvider: ResourcesProvider,
) {
    private val log: Logger by LoggerFactory()

    /**
     * Any Exception thrown inside the try, including a failed cast in getAcceptable, is logged and
     * recorded as a failed claim with accepted = false and a fixed code, then onFailure runs. An
     * exception from amrs() lies outside the try and propagates to the caller.
     */
    suspend fun decline(onSuccess: () -> Unit, onFailure: () -> Unit) {
        notification.amrs().let { requestedAmrs ->
            try {
                getAcceptable().decline()

                requestEvent.attributeClaimSucceeded(
                    amrs = requestedAmrs,
                    accepted = false
                )

                onSuccess()
            } catch (e: Exception) {
                log.e("decline", e)

                requestEvent.attributeClaimFailed(
                    amrs = requestedAmrs,
                    accepted = false,
                    code = 60641,
                    error = resourcesProvider.getString(R.string.mid_wl_inbox_error_message)
                )

                onFailure()
            }
        }
    }

    /**
     * The cast throws ClassCastException when the notification is not Acceptable, and decline
     * handles that as a failure.
     */
    private fun getAcceptable() = notification as Notifications.Acceptable
}
