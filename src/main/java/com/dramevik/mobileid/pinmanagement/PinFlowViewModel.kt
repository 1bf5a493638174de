/*
 * Runs the PIN screens. The host reports step changes, digit counts, success and errors, and gets
 * back the state to render through stepState and one-shot navigation events through navigateNext.
 * onStepChanged builds the standard state, but an error stored by onError takes its place once, at
 * the next step change, and is then cleared; onBackFromError drops a pending error instead. The
 * callbacks in pinFlowActions only emit navigation events, so a state never navigates by itself.
 */
package com.dramevik.mobileid.pinmanagement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mid.unlock.biometric.BiometricService
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.network.ConnectivityNetworkMonitor
import com.dramevik.mobileid.pin.PinStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class PinFlowViewModel(
    private val biometricService: BiometricService,
    private val pinStorage: PinStorage,
    private val pinErrorFlow: PinErrorFlow,
    private val pinFlowStateAdapter: PinFlowStateAdapter,
    connectivityNetworkMonitor: ConnectivityNetworkMonitor
) : ViewModel() {

    /**
     * Keeps the last state built for a step even while an error is showing, so onError can choose
     * the create or update error variant.
     */
    private var currentStandardState: PinState = PinState.Empty
    /**
     * PinState.Empty here means no error is pending.
     */
    private var currentErrorState: PinState.Error = PinState.Empty
    private val _stepState = MutableStateFlow<PinState>(PinState.Empty)

    val stepState = _stepState.asStateFlow()
    val navigateNext = MutableLiveData<LiveDataEvent<PinFlowNextNavigation>>()
    val isOnline = connectivityNetworkMonitor.isOnline()

    /**
     * Runs on create-flow confirm success and goes to biometrics setup only when the device
     * supports it.
     */
    private val checkBiometricsAction: () -> Unit = {
        if (biometricService.isSupported())
            navigateNext.emit(PinFlowNextNavigation.Biometrics)
        else
            navigateNext.emit(PinFlowNextNavigation.NavigationHub)
    }

    private val showSuccessMessage: () -> Unit = {
        navigateNext.emit(PinFlowNextNavigation.Success)
    }

    private val nextAction: () -> Unit = {
        navigateNext.emit(PinFlowNextNavigation.NextStep)
    }

    private val finishAction: () -> Unit = {
        navigateNext.emit(PinFlowNextNavigation.Finish)
    }

    /**
     * The arguments are positional, so reordering them would connect the callbacks to the wrong
     * PinFlowActions parameters.
     */
    private val pinFlowActions = PinFlowActions(
        nextAction,
        showSuccessMessage,
        checkBiometricsAction,
        finishAction
    )

    fun onSuccess() {
        // The digit count comes from the state now rendered, so it reflects the last
        // onPinValueChanged call.
        pinStorage.savePinLength(stepState.value.pinDigitCount)
        stepState.value.startPinSuccessAction()
    }

    suspend fun onError(
        pinFlowStatus: PinFlowStatus,
        exception: PinException,
        pinLengthConstraints: PinRange
    ) {
        val pinErrorData = pinErrorFlow.onError(pinFlowStatus, exception)
        // The error state is stored, not shown; it reaches stepState only at the next
        // onStepChanged call.
        val errorState = pinFlowStateAdapter.getPinFlowErrorState(
            pinErrorData.errorType,
            currentStandardState,
            pinFlowActions,
            pinLengthConstraints
        )
        currentErrorState = errorState
        navigateNext.emit(pinErrorData.pinFlowNextNavigation)
    }

    fun onStepChanged(pinManagementStep: PinManagementStep, pinLengthConstraints: PinRange) {
        currentStandardState =
            pinFlowStateAdapter.getPinFlowState(pinManagementStep, pinFlowActions, pinLengthConstraints)

        handleStepChanged()
    }

    fun onPinValueChanged(pinDigitsCount: Int, pinLengthConstraints: PinRange) {
        _stepState.updateAndGet {
            // The action button is enabled only inside the constraints; with 4..6, counts 4, 5 and
            // 6 enable it and 3 or 7 disable it.
            it.recreate(pinDigitsCount, pinDigitsCount in pinLengthConstraints.range)
        }.apply {
            // This runs the callback of the newly recreated state, not the previous one.
            startPinValueChangedAction()
        }
    }

    fun onBackFromError() {
        // With the error cleared, the next step change shows the standard state.
        currentErrorState = PinState.Empty
        navigateNext.emit(PinFlowNextNavigation.Resume)
    }

    private fun handleStepChanged() {
        _stepState.update {
            if (currentErrorState != PinState.Empty)
                // The error is cleared as it is returned, so it replaces the standard state for
                // exactly one step change.
                currentErrorState.also { currentErrorState = PinState.Empty }
            else
                currentStandardState
        }
    }
}
