/*
 * Loads one inbox notification by its id off the main thread, wraps it in view data and exposes it
 * through LiveData that starts the work only once observed. A failed load emits nothing and
 * navigates to an error dialog instead. Before the view data is built, an attribute-claim-started
 * event is recorded with the notification's amrs. When the ViewModel is cleared, the timer of any
 * emitted view data is cancelled.
 */
package com.dramevik.mobileid.ui.inbox.item.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import com.dramevik.mobileid.ui.errors.GenericErrorDialogType
import com.dramevik.mobileid.ui.inbox.InboxDateFormatter
import com.dramevik.mobileid.ui.inbox.analytics.RequestEvent
import com.dramevik.mobileid.ui.inbox.errors.InboxErrorDialogType
import com.dramevik.mobileid.ui.inbox.item.InboxItemDataProvider
import com.dramevik.mobileid.ui.inbox.item.details.isacceptable.InboxItemIsAcceptableFragmentDirections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Navigation calls made here go through the delegated DefaultNavigator.
 */
internal class InboxItemDetailsViewModel(
    private val inboxItemId: String,
    private val mobileIDNotifications: MidNotifications,
    private val resourcesProvider: ResourcesProvider,
    private val inboxDateFormatter: InboxDateFormatter,
    private val inboxItemItemDataProvider: InboxItemDataProvider,
    private val settings: Settings,
    private val requestEvent: RequestEvent,
) : ViewModel(),
    Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory("Inbox")

    /**
     * Fetches the notification details once observed; on failure navigates to an error dialog.
     */
    val inboxItemDetailsData: LiveData<InboxItemDetailsViewData> = liveData(viewModelScope.coroutineContext) {
        // The block runs in the viewModelScope context, so clearing the ViewModel cancels an
        // unfinished fetch.
        try {
            emit(fetchNotification())

        } catch (e: UnableToFetchNotificationsException) {
            // This branch comes before the general Exception branch so the fetch error code
            // reaches the Fetch dialog type.
            log.e("Unable to fetch notification", e)
            navigate(
                InboxItemIsAcceptableFragmentDirections.toError(
                    tag = "inboxItemErrorDialog",
                    type = InboxErrorDialogType.Fetch(e.errorCode)
                )
            )

        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow a cancelled
            // fetch would fall into the next branch and open the generic error dialog.
            throw e

        } catch (e: Exception) {
            // An empty id or a missing notification lands here too, as IllegalArgumentException
            // from fetchNotification.
            log.e("Other exception", e)
            navigate(
                InboxItemIsAcceptableFragmentDirections.toError(
                    "inboxItemErrorDialog",
                    GenericErrorDialogType.Default(resourcesProvider, settings)
                )
            )
        }
    }

    /**
     * Runs on the IO dispatcher and hands the built view data back to the liveData coroutine.
     */
    private suspend fun fetchNotification() = withContext(Dispatchers.IO) {
        require(inboxItemId.isNotEmpty()) {
            "The inbox item id cannot be empty."
        }

        // A null result from fetch becomes an exception, so only a found notification reaches the
        // event and view data below.
        val notification = mobileIDNotifications
            .notifications().let { notifications ->
                notifications.fetch(id = inboxItemId)
                    ?: throw IllegalArgumentException("The notification cannnot be null.")
            }

        requestEvent.attributeClaimStarted(notification.amrs())

        InboxItemDetailsViewData(
            notification = notification,
            inboxDateFormatter = inboxDateFormatter,
            resourcesProvider = resourcesProvider,
            inboxItemDataProvider = inboxItemItemDataProvider
        )
    }

    // The view data is built here, not by a ViewModelProvider, so its timer is stopped here.
    override fun onCleared() {
        // The value stays null if the fetch has not finished or failed, and then there is no timer
        // to cancel.
        inboxItemDetailsData.value?.cancelTimer()
        super.onCleared()
    }
}
