/*
 * Sealed set of PIN setup states: idle, completed, failed with a PinException, and management
 * states that expose a step id and an execute action.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinManagementStep

sealed interface PinSetupState {
    sealed interface PinManagementState : PinSetupState {
        val id: PinManagementStep

        fun execute(): Any
    }

    object IdlePinState : PinSetupState

    class FailedPinState(
        val exception: PinException,
    ) : PinSetupState

    object CompletedPinState : PinSetupState
}
