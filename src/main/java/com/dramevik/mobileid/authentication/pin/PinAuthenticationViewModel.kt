/*
 * Tracks how many PIN digits have been entered and starts the check once enough are typed. The
 * stored PIN length is read once at construction. It seeds the state flow and is also the
 * threshold, and onPinValueChanged publishes each new count before it decides whether to call
 * proceed.
 */
package com.dramevik.mobileid.authentication.pin

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.authentication.error.AuthenticationErrorType
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.pin.PinStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class PinAuthenticationViewModel(
    pinStorage: PinStorage
) : ViewModel(), Navigator by DefaultNavigator() {
    private val storedPinLength = pinStorage.pinLength
    private val _state = MutableStateFlow(PinAuthenticationState(storedPinLength))
    val state: StateFlow<PinAuthenticationState> = _state.asStateFlow()

    fun onPinValueChanged(pinDigitsCount: Int, proceed: () -> Unit) {
        _state.update {
            it.copy(digitsCount = pinDigitsCount)
        }
        if (isPinCorrectLength(pinDigitsCount)) proceed()
    }

    /**
     * Only a Locked status maps to PinLocked, and Unlocked or any other status maps to
     * PinDidntMatch.
     */
    fun onError(pinFlowStatus: PinFlowStatus): AuthenticationErrorType =
        when (pinFlowStatus) {
            is PinFlowStatus.Locked -> AuthenticationErrorType.PinLocked
            else -> AuthenticationErrorType.PinDidntMatch
        }

    /**
     * The check uses >= rather than ==, so a count of 7 against a stored length of 6 still
     * triggers proceed.
     */
    private fun isPinCorrectLength(pinDigitsCount: Int) = pinDigitsCount >= storedPinLength
}
