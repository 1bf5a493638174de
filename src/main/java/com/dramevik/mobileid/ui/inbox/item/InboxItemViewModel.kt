/*
 * Backs one inbox row. At construction it copies every display string and the icon from
 * InboxItemDataProvider and InboxDateFormatter, and it reports row events through itemEvent.
 * initialize, called with the view's lifecycle owner, starts navigation observing. For a new
 * notification that has an expiration date, it also starts a Timer that posts ItemExpired when
 * that date arrives. deinitialize stops the timer and removes itemEvent observers. Navigation
 * calls go to a DefaultNavigator, and equality compares the notification's content.
 */
package com.dramevik.mobileid.ui.inbox.item

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.inbox.InboxDateFormatter
import com.dramevik.mobileid.ui.inbox.status.isNew
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

class InboxItemViewModel(
    val notification: Notifications.Notification,
    inboxDateFormatter: InboxDateFormatter,
    inboxItemDataProvider: InboxItemDataProvider
) : ViewModel(), Navigator {

    private val navigatorDelegate = DefaultNavigator()

    /**
     * Task scheduled on timer; kept so finishTimer can cancel it before it fires.
     */
    private var expirationTimer: TimerTask? = null

    /**
     * Timer whose thread runs the expiry task; cancelled together with the task.
     */
    private var timer: Timer? = null

    /**
     * Each display value is computed once here from the notification passed in and is not
     * refreshed later.
     */
    val icon = inboxItemDataProvider.getIcon(notification)
    val clientName = inboxItemDataProvider.getClientName(notification)
    val clientLogoUrl = inboxItemDataProvider.getClientLogoUrl(notification)
    val header: String = inboxItemDataProvider.getTitle(notification)
    val loaLevel: String = inboxItemDataProvider.getLocalizedLoaLevel(notification)
    val description: String = inboxItemDataProvider.getDescription(notification)
    val formattedCreatedDate: String = inboxDateFormatter.getFormattedDateWithHours(notification.created)
    val localizedStatus: String = inboxItemDataProvider.getLocalizedStatus(notification)

    private val _itemEvent = MutableLiveData<ItemEvent>()
    val itemEvent: LiveData<ItemEvent> = _itemEvent

    fun initialize(lifecycleOwner: LifecycleOwner) {
        observeNavigation(lifecycleOwner)
        checkInitializeTimer()
    }

    fun deinitialize(lifecycleOwner: LifecycleOwner) {
        // Cancels the pending expiry task so it cannot post after the view is gone, and stops the
        // Timer thread as well.
        finishTimer()
        itemEvent.removeObservers(lifecycleOwner)
    }

    fun showDetails() {
        // Sets value directly, so this must run on the main thread, unlike requestExpired.
        _itemEvent.value = ItemEvent.ShowItemDetails
    }

    private fun checkInitializeTimer() {
        if (notification.isNew()) {
            initializeTimer()
        }
    }

    private fun finishTimer() {
        expirationTimer?.cancel()
        timer?.cancel()
    }

    /**
     * Only a notification with an expiration date gets a timer, and the delay is measured from the
     * moment this coroutine runs.
     */
    private fun initializeTimer() = viewModelScope.launch {
        notification.expirationDate?.let {
            expirationTimer = Timer().also { t -> timer = t }.schedule(getTime(it)) {
                requestExpired()
            }
        }
    }

    /**
     * Milliseconds left until the date, never negative: an expiry 5000 ms ahead gives 5000, and
     * one 2000 ms past gives 0, so an already expired item fires at once.
     */
    private fun getTime(date: Date): Long = maxOf(date.time - System.currentTimeMillis(), 0)

    private fun requestExpired() {
        // postValue is used because a TimerTask runs on the Timer's own thread, not the main
        // thread.
        _itemEvent.postValue(ItemEvent.ItemExpired)
    }

    /**
     * The AMR check compares the sets of names, ignoring order, the same in both directions.
     */
    override fun equals(other: Any?): Boolean {
        return other is InboxItemViewModel
                && notification.id == other.notification.id
                && notification.title == other.notification.title
                && notification.body == other.notification.body
                && notification.customMessage == other.notification.customMessage
                && notification.loa == other.notification.loa
                && notification.amrs().map { it.name }.toSet() == other.notification.amrs().map { it.name }.toSet()
                && notification.status == other.notification.status
                && notification.created == other.notification.created
                && notification.updated == other.notification.updated
                && notification.expirationDate == other.notification.expirationDate
    }

    override fun hashCode(): Int {
        // Hashes only the id, which equals also compares, so equal items hash alike.
        return notification.id.hashCode() * 31
    }

    /**
     * Exposes the delegate's LiveData, so observeNavigation in initialize receives commands issued
     * through the navigate methods below.
     */
    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = navigatorDelegate.navigationCommands

    override fun navigate(directions: NavDirections) = navigatorDelegate.navigate(directions)

    override fun navigate(command: NavigationCommand) = navigatorDelegate.navigate(command)

    override fun navigateToUrl(url: String) = navigatorDelegate.navigateToUrl(url)
}
