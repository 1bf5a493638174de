/*
 * Shows a countdown message for a PIN lockout and sends navigation commands when the dialog is
 * dismissed or the lockout ends. The constructor starts the lockout timer, so counting begins as
 * soon as the view model exists. The timer's minute values are turned into localized text and
 * pushed into messageState for the UI to collect. The primary button navigates back with a result,
 * and close is the callback handed to the timer.
 */
package com.dramevik.mobileid.onlinedatasharing.errors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimer
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class PinLockedErrorDialogViewModel(
    private val tag: String,
    private val type: OnlineDataSharingErrorDialogType.PinLocked,
    private val resourcesProvider: ResourcesProvider
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()

    /**
     * Holds an empty string until the timer's first emission arrives.
     */
    private val _messageState: MutableStateFlow<String> = MutableStateFlow("")
    val messageState: StateFlow<String> = _messageState.asStateFlow()

    init {
        initTimer()
    }

    fun onPrimaryButtonClick() {
        log.d("onPrimaryButtonClick: type: $type")
        // The result is keyed by tag, and its value is the action of the type's primary button.
        navigate(NavigationCommand.BackWithResult(tag, type.primaryButton.action))
    }

    private fun initTimer() {
        // The collection runs in viewModelScope, so it stops when the view model is cleared.
        PinFaceLockoutTimer.start(
            type.lockoutTime,
            ::close
        )
            .onEach { minutes -> _messageState.update { getLockoutMessage(minutesLeft = minutes) } }
            .launchIn(viewModelScope)
    }

    /**
     * For example, minutesLeft = 3 selects the plural form for 3 and also passes 3 as its format
     * argument; that text then fills the string's placeholder.
     */
    private fun getLockoutMessage(minutesLeft: Int): String {
        val formattedMinutes = resourcesProvider.getQuantityString(
            com.dramevik.mobileid.unlock.R.plurals.mid_wl_unlock_minutes,
            minutesLeft,
            minutesLeft
        )

        return resourcesProvider.getString(
            com.dramevik.mobileid.onlinedatasharing.R.string.mid_wl_online_data_sharing_error_accept_pin_locked_message,
            formattedMinutes
        )
    }

    private fun close() {
        // FinishFlow ends the whole flow instead of going back with a result.
        navigate(NavigationCommand.FinishFlow)
    }

}
