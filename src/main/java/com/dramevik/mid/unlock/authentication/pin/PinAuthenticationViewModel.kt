/*
 * Tracks entered PIN digits against the stored PIN length, calls the caller's proceed callback
 * once enough are typed, and maps PIN flow failures to error types; navigation comes from a
 * delegated default navigator.
 */
package com.dramevik.mid.unlock.authentication.pin

import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.authentication.error.AuthenticationErrorType
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.pin.PinStorage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PinAuthenticationViewModel(pinStorage: PinStorage) : ViewModel(), Navigator by DefaultNavigator() {
    /**
     * Read once at construction; the initial state shows it as the hint count.
     */
    private val pinLength: Int = pinStorage.pinLength

    private val _state = MutableStateFlow(PinAuthenticationState(pinLength, 0))
    val state = _state.asStateFlow()

    fun onPinValueChanged(pinDigitsCount: Int, proceed: () -> Unit) = _state.update {
        it.copy(digitsCount = pinDigitsCount)
    }.also {
        // With length 4, a count of 3 does nothing; 4 or more calls proceed on each change.
        if (isPinCorrectLength(pinDigitsCount)) proceed()
    }

    fun onError(pinFlowStatus: PinFlowStatus): AuthenticationErrorType {
        return if (pinFlowStatus is PinFlowStatus.Locked) {
            AuthenticationErrorType.PinLocked
        } else {
            AuthenticationErrorType.PinDidntMatch
        }
    }

    private fun isPinCorrectLength(pin: Int): Boolean = pin >= pinLength
}
