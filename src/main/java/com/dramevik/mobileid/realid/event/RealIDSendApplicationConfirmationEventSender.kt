/*
 * Reports four confirmation actions: accepting, declining, and showing or cancelling the decline
 * dialog. Each public method passes one SendApplicationActionType label to sendEvent. sendEvent
 * builds a single event under a shared name, with the transaction id and that label as its action.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Push “RealID Send Application Confirmation”  Event with the following parameters:  “Action:”
 */
class RealIDSendApplicationConfirmationEventSender(
    val settings: Settings,
    val analytics: Analytics,
    private val cache: Cache
) {

    fun accept() {
        sendEvent(SendApplicationActionType.ACCEPT.value)
    }

    fun declineDialogShow() {
        sendEvent(SendApplicationActionType.DECLINE_DIALOG_SHOW.value)
    }

    fun decline() {
        sendEvent(SendApplicationActionType.DECLINE.value)
    }

    fun declineDialogCancel() {
        sendEvent(SendApplicationActionType.DECLINE_DIALOG_CANCEL.value)
    }

    private fun sendEvent(action: String) {
        GenericEvent.Builder(
            settings,
            analytics,
            REAL_ID_SEND_APPLICATION_CONFIRMATION
        ).apply {
            addTransactionId(cache)
            attributes[Parameter.ACTION.value] = action
            build().send()
        }
    }

    /**
     * These labels are local to this sender, not taken from the shared ActionType. They are sent
     * verbatim as the action attribute value, so editing a label changes the reported data.
     */
    enum class SendApplicationActionType(val value: String) {
        ACCEPT("Accept"),
        DECLINE("Decline"),
        DECLINE_DIALOG_SHOW("Decline dialog show"),
        DECLINE_DIALOG_CANCEL("Decline dialog cancel")
    }

    companion object {

        const val REAL_ID_SEND_APPLICATION_CONFIRMATION = "RealID Send Application Confirmation"

    }
}
