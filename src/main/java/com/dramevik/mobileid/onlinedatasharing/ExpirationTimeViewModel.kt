/*
 * Counts down to the expiration date of the first notification, and when time runs out it
 * navigates to the expired error dialog. At construction it waits on the IO dispatcher for the
 * first notification from the flow. It works out the remaining milliseconds against the
 * currentTime passed in, then starts a CountDownTimer on the main thread, because that timer posts
 * its callbacks to the Looper of the thread that creates it. Each tick, about once per second,
 * publishes the remaining time to a state flow that starts Empty. All navigation calls go to a
 * DefaultNavigator.
 */
package com.dramevik.mobileid.onlinedatasharing

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.onlinedatasharing.errors.OnlineDataSharingErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.selectcredential.SelectCredentialFragmentDirections
import com.dramevik.mobileid.sdk.notifications.Notifications

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class ExpirationTimeViewModel(
    private val notification: Flow<Notifications.Notification>,
    private val currentTime: Long
) : ViewModel(), Navigator {

    companion object {
        const val TIMER_INTERVAL_MS = 1_000L
    }

    private val delegate = DefaultNavigator()
    private var countDownTimer: CountDownTimer? = null
    private val _expirationTimeViewState = MutableStateFlow<ExpirationTimeViewState>(ExpirationTimeViewState.Empty)
    val expirationTimeViewState = _expirationTimeViewState.asStateFlow()

    init {
        initializeTimer()
    }

    private fun initializeTimer() = viewModelScope.launch(Dispatchers.IO) {
        val firstNotification = notification.first()
        // Without an expiration date no timer starts and the state stays Empty. A remaining time
        // of zero or less makes the timer finish at once.
        val remainingTime = remainingTime(firstNotification) ?: return@launch
        getTimer(remainingTime)
    }

    private fun remainingTime(notification: Notifications.Notification): Long? {
        // Example: an expiration time of 10_000 and a currentTime of 4_000 give 6_000 ms.
        return notification.expirationDate?.let { it.time - currentTime }
    }

    private suspend fun getTimer(time: Long) = withContext(Dispatchers.Main) {
        countDownTimer = object : CountDownTimer(time, TIMER_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                // tryEmit on a MutableStateFlow always succeeds. With 5_500 ms left, ticks report
                // about 5_500, 4_500 and so on.
                _expirationTimeViewState.tryEmit(ExpirationTimeViewState.Data(millisUntilFinished))
            }

            override fun onFinish() {
                requestExpired()
            }
        }.start()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    internal fun requestExpired() {
        navigate(
            NavigationCommand.To(SelectCredentialFragmentDirections.toError(
                "onlineDataSharingErrorDialog",
                OnlineDataSharingErrorDialogType.Expired
            )))
    }

    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = delegate.navigationCommands

    override fun navigate(directions: NavDirections) {
        delegate.navigate(directions)
    }

    override fun navigate(command: NavigationCommand) {
        delegate.navigate(command)
    }

    override fun navigateToUrl(url: String) {
        delegate.navigateToUrl(url)
    }

}
