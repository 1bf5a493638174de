/*
 * Counts the PIN digits entered against the stored PIN length and publishes both as a state flow
 * for the screen. It emits a proceed event when the entry is long enough. Navigation calls are
 * delegated to DefaultNavigator.
 */
package com.dramevik.mid.unlock.pinrequests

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

class PinUnlockRequestViewModel(
  pinStorage: PinStorage,
) : ViewModel(), Navigator by DefaultNavigator() {

  /**
   * Read once at construction, and it also serves as the hint count.
   */
  private val storedPinLength: Int = pinStorage.pinLength
  private val _state: MutableStateFlow<PinUnlockRequestState> = MutableStateFlow(
    PinUnlockRequestState(
      hintDigitsCount = storedPinLength
    )
  )
  val state: StateFlow<PinUnlockRequestState> = _state.asStateFlow()
  val proceedAction: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()

  fun onPinValueChanged(pinDigitsCount: Int) {
    _state.update {
      it.copy(digitsCount = pinDigitsCount)
    }

    // Proceed automatically once the entered PIN reaches the stored length.
    if (pinDigitsCount >= storedPinLength) {
      // Because the check uses >=, a stored length of 4 proceeds at 4 digits, and every later call
      // at or above 4 emits again.
      proceedAction.emit()
    }
  }
}
