/*
 * Builds the PinState to show for a PIN management step, or for an error type from the error flow,
 * and connects each state to callbacks from PinFlowActions. getPinFlowState runs on every step
 * change. getPinFlowErrorState runs on failure, and the caller passes back the standard state it
 * last built so the error can match the create or the update flow. The resources, settings and PIN
 * storage are injected once and handed to every state built here.
 */
package com.dramevik.mobileid.pinmanagement

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.authentication.pin.PinManagementStep.CREATE_PIN_COLLECT
import com.dramevik.mobileid.authentication.pin.PinManagementStep.CREATE_PIN_CONFIRM
import com.dramevik.mobileid.authentication.pin.PinManagementStep.UPDATE_PIN_COLLECT
import com.dramevik.mobileid.authentication.pin.PinManagementStep.UPDATE_PIN_CONFIRM
import com.dramevik.mobileid.authentication.pin.PinManagementStep.VERIFY_CURRENT_PIN
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.pin.PinStorage
import com.dramevik.mobileid.pinmanagement.PinState.Error.PinDidntMatch
import com.dramevik.mobileid.pinmanagement.PinState.Error.PinDidntMatchUpdate
import com.dramevik.mobileid.pinmanagement.PinState.Error.PinInvalid
import com.dramevik.mobileid.pinmanagement.PinState.Error.PinNotSecure
import com.dramevik.mobileid.pinmanagement.PinState.Error.PinNotSecureUpdate
import com.dramevik.mobileid.pinmanagement.PinState.Standard.CollectPin
import com.dramevik.mobileid.pinmanagement.PinState.Standard.CollectPinUpdate
import com.dramevik.mobileid.pinmanagement.PinState.Standard.ConfirmPin
import com.dramevik.mobileid.pinmanagement.PinState.Standard.ConfirmPinUpdate
import com.dramevik.mobileid.pinmanagement.PinState.Standard.VerifyPin

class PinFlowStateAdapter(
    private val resourcesProvider: ResourcesProvider,
    private val settings: Settings,
    private val pinStorage: PinStorage
) {

    /**
     * Only the five listed steps are handled; any other PinManagementStep value reaches the else
     * branch and throws StepNotSupportedException.
     */
    fun getPinFlowState(
        pinManagementStep: PinManagementStep,
        pinFlowActions: PinFlowActions,
        pinLengthConstraints: PinRange
    ): PinState {
        return when (pinManagementStep) {
            // Every state gets nextAction for digit changes, and only the two confirm states also
            // get a success action.
            CREATE_PIN_COLLECT -> CollectPin(
                resourcesProvider = resourcesProvider,
                settings = settings,
                pinLengthConstraints = pinLengthConstraints,
                pinValueChangedAction = pinFlowActions.nextAction
            )
            // Success on the create-flow confirm runs checkBiometricsAction, which leads to
            // biometrics setup or to the navigation hub depending on device support.
            CREATE_PIN_CONFIRM -> ConfirmPin(
                resourcesProvider = resourcesProvider,
                settings = settings,
                pinLengthConstraints = pinLengthConstraints,
                pinValueChangedAction = pinFlowActions.nextAction,
                pinSuccessAction = pinFlowActions.checkBiometricsAction
            )
            // Verification uses the stored PIN length instead of the length constraints, so the
            // entry has a fixed size rather than a range.
            VERIFY_CURRENT_PIN -> VerifyPin(
                resourcesProvider = resourcesProvider,
                settings = settings,
                pinLength = pinStorage.pinLength,
                pinValueChangedAction = pinFlowActions.nextAction
            )
            UPDATE_PIN_COLLECT -> CollectPinUpdate(
                resourcesProvider = resourcesProvider,
                settings = settings,
                pinLengthConstraints = pinLengthConstraints,
                pinValueChangedAction = pinFlowActions.nextAction
            )
            // In the update flow, success on confirm runs finishAction instead of the biometrics
            // check.
            UPDATE_PIN_CONFIRM -> ConfirmPinUpdate(
                resourcesProvider = resourcesProvider,
                settings = settings,
                pinLengthConstraints = pinLengthConstraints,
                pinValueChangedAction = pinFlowActions.nextAction,
                pinSuccessAction = pinFlowActions.finishAction
            )
            else -> throw StepNotSupportedException()
        }
    }

    /**
     * currentStandardState picks the create or update variant; for example, a mismatch while
     * ConfirmPin is current gives PinDidntMatch, and a mismatch in any other state gives
     * PinDidntMatchUpdate.
     */
    fun getPinFlowErrorState(
        errorType: ErrorType,
        currentStandardState: PinState,
        pinFlowActions: PinFlowActions,
        pinLengthConstraints: PinRange
    ): PinState.Error =
        when (errorType) {
            ErrorType.UPDATE_ERROR_PIN_VALUES_NOT_MATCH -> {
                // Any state other than ConfirmPin falls to the update variant, including
                // PinState.Empty and VerifyPin.
                if (currentStandardState is ConfirmPin)
                    PinDidntMatch(resourcesProvider, settings, pinLengthConstraints, pinValueChangedAction = pinFlowActions.nextAction)
                else
                    PinDidntMatchUpdate(resourcesProvider, settings, pinLengthConstraints, pinValueChangedAction = pinFlowActions.nextAction)
            }
            ErrorType.UPDATE_ERROR_PIN_NOT_SECURE -> {
                // Only CollectPin selects the create variant; every other current state,
                // ConfirmPin included, gets PinNotSecureUpdate.
                if (currentStandardState is CollectPin)
                    PinNotSecure(resourcesProvider, settings, pinLengthConstraints, pinValueChangedAction = pinFlowActions.nextAction)
                else
                    PinNotSecureUpdate(resourcesProvider, settings, pinLengthConstraints, pinValueChangedAction = pinFlowActions.nextAction)
            }
            ErrorType.UPDATE_ERROR_PIN_INVALID -> {
                // PinInvalid has no create or update split, and it is the only error state given
                // both the stored length and the constraints.
                PinInvalid(resourcesProvider, settings, pinStorage.pinLength, pinLengthConstraints, pinValueChangedAction = pinFlowActions.nextAction)
            }

            else -> PinNotSecure(resourcesProvider, settings, pinLengthConstraints, pinValueChangedAction = pinFlowActions.nextAction)
        }
}
