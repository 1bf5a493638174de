/*
 * Drives the action screen for one inbox notification through the delegated default navigator.
 * acknowledge runs inside the loader: it acknowledges the notification only when it is still new,
 * records success through the request event, then finishes the flow. On any exception it logs it,
 * reports a failed attribute claim with the error message and opens the fetch error dialog.
 */
package com.dramevik.mobileid.ui.inbox.item.details.details

import com.dramevik.mobileid.ui.inbox.item.details.isacceptable.InboxItemIsAcceptableFragmentDirections
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.inbox.analytics.RequestEvent
import com.dramevik.mobileid.ui.inbox.errors.InboxErrorDialogType
import com.dramevik.mobileid.ui.inbox.status.isNew

import com.dortavan.eid.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InboxItemDetailsActionViewModel(
    val notification: Notifications.Notification,
    val resourcesProvider: ResourcesProvider,
    val requestEvent: RequestEvent,
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log by LoggerFactory(LOG_TAG)

    private val _loader = LoaderLiveData()
    val loader: LiveData<Boolean> = _loader

    fun acknowledge(): Job = viewModelScope.launch {
        _loader.run {
            // Read before the try so the same methods feed both the success and the failure event.
            val methods = notification.amrs()
            try {
                // A notification that is not new gets no acknowledge call and no success event,
                // but the flow still closes.
                if (isAcknowledgable()) {
                    notification.acknowledge()
                    requestEvent.attributeClaimSucceeded(methods, true)
                }
                close()
            } catch (ex: Exception) {
                log.e("acknowledge", ex)
                requestEvent.attributeClaimFailed(methods,
                    true,
                    60641,
                    resourcesProvider.getString(R.string.mid_wl_inbox_error_message)
                )
                navigateToFetchError()
            }
        }
    }

    /**
     * Finishes the whole flow rather than one screen.
     */
    fun close() {
        navigate(NavigationCommand.FinishFlow)
    }

    private fun isAcknowledgable(): Boolean = notification.isNew()

    /**
     * Reaches the error dialog through the is-acceptable fragment's directions with the Fetch
     * type.
     */
    private fun navigateToFetchError() = navigate(InboxItemIsAcceptableFragmentDirections.toError(
        "inboxItemErrorDialog",
        InboxErrorDialogType.Fetch()
    ))

    companion object {
        private const val LOG_TAG = "Inbox"
    }
}
