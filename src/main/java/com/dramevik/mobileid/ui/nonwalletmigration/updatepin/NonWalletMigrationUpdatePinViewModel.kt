/*
 * Drives the PIN create-and-confirm steps during non-wallet migration, turning step changes, PIN
 * input and outcomes into a PinState flow and one-shot navigation events. onStepChanged builds the
 * standard state for the step. onFailure stores an error state and emits RESUME, and the next
 * onStepChanged shows that error once instead of the standard state. Each state carries callbacks
 * that emit NEXT_STEP or CONTINUE through navigateNext. onSuccess saves the entered PIN length
 * before running the published state's success action.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.updatepin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinInvalidException
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.authentication.pin.PinValuesNotMatchException
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.network.ConnectivityNetworkMonitor
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.pin.PinStorage
import com.dramevik.mobileid.pinmanagement.PinRange
import com.dramevik.mobileid.pinmanagement.PinState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class NonWalletMigrationUpdatePinViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val settings: Settings,
    private val pinStorage: PinStorage,
    networkMonitor: ConnectivityNetworkMonitor
) : ViewModel() {

    /**
     * One-shot navigation events for the screen; every callback built in this class emits here
     * rather than returning a value.
     */
    val navigateNext = MutableLiveData<LiveDataEvent<NonWalletMigrationUpdatePinNextNavigation>>()

    /**
     * Last standard state built by onStepChanged; handleStepChanged publishes it only when no
     * error is pending.
     */
    private var currentStandardState: PinState = PinState.Empty
    /**
     * Error waiting to be shown; Empty means none is pending, and handleStepChanged resets it to
     * Empty once it has been published.
     */
    private var currentErrorState: PinState = PinState.Empty

    private val _stepState = MutableStateFlow<PinState>(PinState.Empty)
    val stepState: StateFlow<PinState> = _stepState.asStateFlow()

    /**
     * Connectivity stream taken from the monitor at construction; this class only exposes it and
     * never reads it.
     */
    val isOnline: Flow<Boolean> = networkMonitor.isOnline()

    fun onStepChanged(
        pinManagementStep: PinManagementStep,
        pinLengthConstraints: PinRange
    ) {
        currentStandardState = toCreatePinFlowState(pinManagementStep, pinLengthConstraints)
        handleStepChanged()
    }

    /**
     * The error is not published here: it appears on the next onStepChanged call, while RESUME
     * tells the screen to carry on.
     */
    fun onFailure(exception: PinException, pinLengthConstraints: PinRange) {
        currentErrorState = toCreatePinErrorState(exception, pinLengthConstraints)

        navigateNext.emit(NonWalletMigrationUpdatePinNextNavigation.RESUME)
    }

    fun onSuccess() {
        // Saves the digit count of the currently published state, so onPinValueChanged must have
        // recorded the final count before this runs.
        pinStorage.savePinLength(stepState.value.pinDigitCount)
        stepState.value.startPinSuccessAction()
    }

    fun onPinValueChanged(pinDigitsCount: Int, pinLengthConstraints: PinRange) {
        // updateAndGet returns the new state, so its value-changed action runs on the updated
        // state; with a range of 4..6, 3 digits disables the action button and 5 enables it.
        _stepState.updateAndGet {
            it.recreate(
                pinDigitCount = pinDigitsCount,
                actionButtonEnabled = pinDigitsCount in pinLengthConstraints.range
            )
        }.startPinValueChangedAction()
    }

    // A pending error state takes precedence over the standard state and is consumed once shown
    private fun handleStepChanged() {
        _stepState.update {
            if (currentErrorState != PinState.Empty) {
                currentErrorState.also {
                    currentErrorState = PinState.Empty
                }
            } else {
                currentStandardState
            }
        }
    }

    private fun toCreatePinFlowState(
        step: PinManagementStep,
        pinLengthConstraints: PinRange
    ): PinState {
        // Only the collect and confirm steps are supported, and any other step throws
        // StepNotSupportedException. Collect emits NEXT_STEP when the value changes, while confirm
        // emits CONTINUE when the value changes and NEXT_STEP on success.
        return when (step) {
            PinManagementStep.CREATE_PIN_COLLECT -> {
                PinState.Standard.CollectPin(
                    resourcesProvider,
                    settings,
                    pinLengthConstraints,
                    pinValueChangedAction = {
                        navigateNext.emit(NonWalletMigrationUpdatePinNextNavigation.NEXT_STEP)
                    }
                )
            }
            PinManagementStep.CREATE_PIN_CONFIRM -> {
                PinState.Standard.ConfirmPin(
                    resourcesProvider,
                    settings,
                    pinLengthConstraints,
                    pinSuccessAction = {
                        navigateNext.emit(NonWalletMigrationUpdatePinNextNavigation.NEXT_STEP)
                    },
                    pinValueChangedAction = {
                        navigateNext.emit(NonWalletMigrationUpdatePinNextNavigation.CONTINUE)
                    }
                )
            }
            else -> throw StepNotSupportedException()
        }
    }

    private fun toCreatePinErrorState(
        exception: Exception,
        pinLengthConstraints: PinRange
    ): PinState.Error {
        // Matches on the wrapped cause, not on the exception itself, so a null or unmatched cause
        // falls through to PinNotSecure. All three error states emit NEXT_STEP when the value
        // changes.
        return when (exception.cause) {
            is PinValuesNotMatchException -> {
                PinState.Error.PinDidntMatch(
                    resourcesProvider,
                    settings,
                    pinLengthConstraints,
                    pinValueChangedAction = {
                        navigateNext.emit(NonWalletMigrationUpdatePinNextNavigation.NEXT_STEP)
                    }
                )
            }
            is PinInvalidException -> {
                // Unlike the other error states, this one also receives the PIN length already
                // held in pinStorage.
                PinState.Error.PinInvalid(
                    resourcesProvider,
                    settings,
                    currentPinLength = pinStorage.pinLength,
                    pinLengthConstraints = pinLengthConstraints,
                    pinValueChangedAction = {
                        navigateNext.emit(NonWalletMigrationUpdatePinNextNavigation.NEXT_STEP)
                    }
                )
            }
            else -> {
                PinState.Error.PinNotSecure(
                    resourcesProvider,
                    settings,
                    pinLengthConstraints,
                    pinValueChangedAction = {
                        navigateNext.emit(NonWalletMigrationUpdatePinNextNavigation.NEXT_STEP)
                    }
                )
            }
        }
    }
}
