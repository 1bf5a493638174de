/*
 * Tracks PIN entry for the unlock request screen. The stored PIN length is read once at
 * construction and seeded as hintDigitsCount. Each digit-count update is copied into the state
 * flow, and proceedAction fires once the stored length is reached.
 */
package com.dramevik.mobileid.ui.pinrequests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.pin.PinStorage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PinUnlockRequestViewModel(pinStorage: PinStorage) : ViewModel(),
    Navigator by DefaultNavigator() {
    /**
     * Read only once, so later changes in PinStorage are not seen here.
     */
    private val storedPinLength: Int = pinStorage.pinLength
    private val _state = MutableStateFlow(PinUnlockRequestState(hintDigitsCount = storedPinLength))
    val state: StateFlow<PinUnlockRequestState> = _state.asStateFlow()
    val proceedAction = MutableLiveData<LiveDataEvent<Unit>>()

    fun onPinValueChanged(pinDigitsCount: Int) {
        _state.update { it.copy(digitsCount = pinDigitsCount) }
        // Proceed once the whole stored PIN length has been entered
        if (pinDigitsCount >= storedPinLength) {
            // Fires on every call at or past the length. With length 4, counts of 4 and then 5
            // each emit.
            proceedAction.emit()
        }
    }
}
