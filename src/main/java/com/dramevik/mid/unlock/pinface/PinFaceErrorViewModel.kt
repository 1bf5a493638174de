/*
 * Drives a lockout error screen. Each value the lockout timer emits is turned by the provider into
 * a view state for this error type and exposed as a StateFlow. When the timer finishes, the screen
 * leaves through the error type's button action. Navigation is delegated to DefaultNavigator.
 */
package com.dramevik.mid.unlock.pinface

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.ErrorType.Companion.toErrorButtonAction
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PinFaceErrorViewModel(
    private val errorType: ErrorType,
    private val pinFaceErrorProvider: PinFaceErrorProvider,
    lockoutTime: Long,
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Loading is the value until the first mapped state arrives. The timer upstream stays
     * collected for 5 seconds after the last subscriber leaves.
     */
    val viewState: StateFlow<PinFaceErrorViewState> = PinFaceLockoutTimer
        .start(
            lockout = lockoutTime,
            // Once the lockout is over, leave the screen with the error type's button action
            onFinishAction = {
                navigate(errorType.toErrorButtonAction())
            }
        )
        .map { pinFaceErrorProvider.getState(errorType = errorType, remainingTimeInMinutes = it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
            initialValue = PinFaceErrorViewState.Loading
        )

    /**
     * REENROLL starts the re-enroll activity by its intent action. Any other action finishes the
     * screen and returns the action's code as the result.
     */
    fun navigate(action: ErrorButtonAction) = if (action == ErrorButtonAction.REENROLL) {
        navigate(command = NavigationCommand.ToAction("com.dramevik.mobileid.START_REENROLL_ACTIVITY"))
    } else {
        navigate(command = NavigationCommand.FinishWithResult(action.code))
    }

    companion object {
        private const val STOP_TIMEOUT_MILLIS = 5000L
    }
}
