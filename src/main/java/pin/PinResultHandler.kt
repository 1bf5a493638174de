/*
 * Routes each PIN setup state to the matching listener callback; a state matching none of the four
 * types triggers no callback.
 */
package pin

class PinResultHandler(private val pinKeyboardViewListener:PinFlowCallbacks) : PinFlowHandler {

    /**
     * The checks are separate ifs, so none returns early.
     */
    override suspend fun handleStep(pinSetupState:PinSetupState) {
        if (pinSetupState is PinSetupState.PinManagementState) pinKeyboardViewListener.onStep(pinSetupState)
        if (pinSetupState is PinSetupState.CompletedPinState) pinKeyboardViewListener.onSuccess()
        if (pinSetupState is PinSetupState.FailedPinState) pinKeyboardViewListener.onError(pinSetupState.exception)
        if (pinSetupState is PinSetupState.IdlePinState) pinKeyboardViewListener.onCancel()
    }
}
