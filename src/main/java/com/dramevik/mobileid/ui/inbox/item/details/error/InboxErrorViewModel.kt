/*
 * Drives an inbox error screen by exposing a message and loading flag as a StateFlow, turning UI
 * error actions into navigation, and feeding lockout-timer ticks into the message. The timer
 * starts in init, and its completion callback finishes the flow. Each tick rebuilds the state with
 * loading set to false. Declining runs the use case in viewModelScope and routes success or
 * failure to an error dialog.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimer
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.inbox.errors.InboxErrorDialogType
import com.dramevik.mobileid.ui.inbox.item.details.decline.InboxRequestDeclineUseCase
import com.dortavan.eid.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class InboxErrorViewModel(
    private val inboxErrorType: InboxErrorType,
    private val declineUseCase: InboxRequestDeclineUseCase,
    private val resourcesProvider: ResourcesProvider,
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * The message stays empty until the first timer tick supplies one.
     */
    private val _state = MutableStateFlow(InboxErrorState(message = "", loading = false))
    val state: StateFlow<InboxErrorState> = _state.asStateFlow()

    init {
        initTimer()
    }

    fun handleAction(action: ErrorAction?) {
        // Loading is raised before dispatch and is cleared only when the next timer tick replaces
        // the whole state. A null or unlisted action throws IllegalStateException after this
        // update has already been applied.
        _state.update { it.copy(loading = true) }
        when (action) {
            ErrorAction.TRY_AGAIN -> tryAgain()
            ErrorAction.CLOSE -> close()
            ErrorAction.DECLINE -> decline()
            else ->
                error("Inbox error: unsupported action $action")
        }
    }

    fun close() {
        navigate(NavigationCommand.FinishFlow)
    }

    // Updates the message on every lockout tick and closes the flow once the timer finishes.
    private fun initTimer() {
        // Only PinLocked carries a lockout time, so every other error type passes 0L.
        val timeout = (inboxErrorType as? InboxErrorType.PinLocked)?.lockoutTime ?: 0L
        PinFaceLockoutTimer.start(timeout, ::close)
            .onEach { lockout ->
                _state.update {
                    // Builds a fresh state rather than copying the old one, so any loading flag
                    // set by handleAction is dropped here.
                    InboxErrorState(message = getLockoutMessage(lockout), loading = false)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getLockoutMessage(lockoutMinutes: Int): String {
        val message =
            if (inboxErrorType is InboxErrorType.PinLocked) {
                // For lockoutMinutes = 3, the plural form for 3 is chosen and formatted with 3,
                // then inserted into the PIN prompt string.
                val minutes =
                    resourcesProvider.getQuantityString(
                        R.plurals.mid_wl_unlock_minutes,
                        lockoutMinutes,
                        lockoutMinutes,
                    )

                resourcesProvider.getString(R.string.mid_wl_inbox_enter_your_pin_in, minutes)
            } else {
                // Non-PinLocked types ignore the tick value and show their own message resource
                // unchanged on every tick.
                resourcesProvider.getString(inboxErrorType.message)
            }
        return message
    }

    private fun decline() {
        viewModelScope.launch {
            // Both callbacks open a dialog under the same tag and differ only in the dialog type
            // passed.
            declineUseCase.decline(onSuccess = ::navigateToDeclined, onFailure = ::navigateToFetchError)
        }
    }

    private fun tryAgain() {
        navigate(NavigationCommand.Back)
    }

    private fun navigateToDeclined() {
        navigate(
            InboxErrorFragmentDirections.toError(
                tag = "inboxItemErrorDialog",
                type = InboxErrorDialogType.DeclinedRequest,
            ),
        )
    }

    private fun navigateToFetchError() {
        navigate(
            InboxErrorFragmentDirections.toError(
                tag = "inboxItemErrorDialog",
                type = InboxErrorDialogType.Fetch(),
            ),
        )
    }
}
