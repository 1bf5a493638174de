/*
 * Holds the PIN entry screen state and turns PIN failures into either an inline message or a
 * returned error. Typed digits update a standard state, while didn't-match failures set an error
 * state. The published flow shows the error state whenever one is pending, otherwise the standard
 * one. The pending error is cleared after the next digit change, so it stays visible for one more
 * keypress.
 */
package com.dramevik.mid.unlock.pin

import androidx.lifecycle.ViewModel
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimeService
import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.common.network.ConnectivityNetworkMonitor
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.pin.PinStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PinUnlockViewModel(
    private val resourcesProvider: ResourcesProvider,
    pinStorage: PinStorage,
    private val pinUnlockErrorService: PinUnlockErrorService,
    private val pinFaceLockoutTimeService: PinFaceLockoutTimeService,
    connectivityNetworkMonitor: ConnectivityNetworkMonitor,
) : ViewModel() {
    private val storedPinLength = pinStorage.pinLength
    private val header = resourcesProvider.getString(
        R.string.mid_wl_unlock_app_unlock_pin_header,
        storedPinLength
    )

    private val pinUnlockStateEmpty = PinUnlockState.Empty(
        header = header,
        hintDigitsCount = storedPinLength
    )
    /**
     * Both start as the shared empty instance, which also serves as the marker for no pending
     * error.
     */
    private var currentStandardState: PinUnlockState = pinUnlockStateEmpty
    private var currentErrorState: PinUnlockState = pinUnlockStateEmpty
    private val _state = MutableStateFlow<PinUnlockState>(pinUnlockStateEmpty)
    val state = _state.asStateFlow()

    val isOnline = connectivityNetworkMonitor.isOnline()

    fun onPinValueChanged(pinDigitsCount: Int, proceed: () -> Unit) {
        currentStandardState = PinUnlockState.Value(
            header = header,
            hintDigitsCount = storedPinLength,
            digitsCount = pinDigitsCount
        )

        // Proceeds once the count reaches or exceeds the stored length: with a stored length of 4,
        // counts 4 and 5 proceed and 3 does not. This runs before the new state is published.
        if (pinDigitsCount.isPinCorrectLength()) proceed()

        handleStateChanged()
        // Publishing before resetting keeps a pending error on screen for this keypress; the next
        // change then shows the digits.
        resetErrorState()
    }

    suspend fun onError(pinFlowStatus: PinFlowStatus): PinFaceExceptionErrorType? {
        val pinFaceExceptionErrorType = pinUnlockErrorService.checkWhenError(pinFlowStatus)
        // Didn't-match errors are shown inline and null is returned. Lockout errors get their time
        // replaced by the lowest lockout time from the lockout service. Anything else is returned
        // unchanged.
        return if (pinFaceExceptionErrorType.isErrorMessage()) {
            pinFaceExceptionErrorType.checkErrorType()
            null
        } else if (pinFaceExceptionErrorType is PinFaceExceptionErrorType.ErrorWithLockout) {
            val lockoutTime =
                pinFaceLockoutTimeService.getLowestLockoutTimeForPin(pinFaceExceptionErrorType.lockoutTime)
            pinFaceExceptionErrorType.copy(lockoutTime = lockoutTime)
        } else {
            pinFaceExceptionErrorType
        }
    }

    private fun PinFaceExceptionErrorType.checkErrorType() {
        currentErrorState = PinUnlockState.Error(
            header = header,
            hintDigitsCount = storedPinLength,
            errorMessage = getErrorMessage(this)
        )
        handleStateChanged()
    }

    private fun handleStateChanged() {
        _state.update {
            // Identity comparison against the shared empty instance, since the states define no
            // equals.
            if (currentErrorState != pinUnlockStateEmpty) {
                currentErrorState
            } else {
                currentStandardState
            }
        }
    }

    private fun resetErrorState() {
        currentErrorState = pinUnlockStateEmpty
    }

    private fun PinFaceExceptionErrorType.isErrorMessage() =
        errorType == ErrorType.UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_AVAILABLE ||
                errorType == ErrorType.UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_NOT_AVAILABLE

    private fun getErrorMessage(pinFaceExceptionErrorType: PinFaceExceptionErrorType): String {
        // Only the two didn't-match types have a message; isErrorMessage guards the one caller, so
        // any other type here throws UnexpectedMessageErrorType.
        return when (pinFaceExceptionErrorType.errorType) {
            ErrorType.UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_AVAILABLE -> resourcesProvider.getString(R.string.mid_wl_unlock_app_unlock_error_pin_didnt_match_or_try_face)
            ErrorType.UNLOCK_ERROR_PIN_DIDNT_MATCH_FACE_NOT_AVAILABLE -> resourcesProvider.getString(R.string.mid_wl_unlock_app_unlock_error_pin_didnt_match)
            else -> throw UnexpectedMessageErrorType()
        }
    }

    private fun Int.isPinCorrectLength() = this >= storedPinLength
}
