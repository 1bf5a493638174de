/*
 * Drives two-step PIN creation, where the user enters a PIN and then re-enters it to confirm, and
 * each resulting step goes to the PinResultHandler for rendering. currentState records which step
 * awaits input, so submitPin routes a PIN to setPin or to confirmPin. proceed resets to the
 * collect step, and restart and resume first clear the use case's stored pin. Start, success and
 * failure are sent as analytics events.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import java.util.concurrent.CancellationException

internal class PinSetupController(
    presenter: PinResultHandler,
    initialPinSetupUseCase: PinSetupUseCase,
    setupNewPinEvent: SetupNewPinEvent,
) : PinFlowDriver {
    private val stateRenderer: PinFlowHandler = presenter

    private val setupUseCase: PinSetupUseCase = initialPinSetupUseCase
    private val setupEvent: SetupNewPinEvent = setupNewPinEvent

    private val initialState: CreatePinCollectStep =
        createInitialState()

    private var currentState: PinSetupState = initialState

    private fun createInitialState(): CreatePinCollectStep {
        return CreatePinCollectStep()
    }

    override suspend fun proceed() {
        GenericEvent.Builder(setupEvent.analytics, "Setup new pin started").build().send()
        // If this throws, currentState is not reset and the exception propagates out of proceed.
        setupUseCase.ensurePinNotSet()
        currentState = initialState
        stateRenderer.handleStep(initialState)
    }

    override suspend fun restart() {
        setupUseCase.pin = null
        proceed()
    }

    override suspend fun resume() {
        setupUseCase.pin = null
        proceed()
    }

    override suspend fun submitPin(pin: String) {
        // Any other state, such as CompletedPinState, ignores the submitted PIN.
        when (val state = currentState) {
            is CreatePinCollectStep -> {
                handleInitialPin(state, pin)
            }

            is CreatePinConfirmStep -> {
                submitEnteredPin(pin)
            }

            else -> {}
        }
    }

    private suspend fun handleInitialPin(
        step: CreatePinCollectStep,
        pin: String,
    ) {
        try {
            setupUseCase.setPin(pin)
            val next = CreatePinConfirmStep()
            currentState = next
            stateRenderer.handleStep(next)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            GenericEvent.Builder(setupEvent.analytics, "Setup new pin failure").build().send()
            // currentState stays at the collect step, so the next submitted PIN is handled as a
            // new first entry; a failed confirmation likewise stays at the confirm step.
            stateRenderer.handleStep(PinSetupState.FailedPinState(PinException(e)))
        }
    }

    private suspend fun submitEnteredPin(enteredPin: String) {
        try {
            setupUseCase.confirmPin(enteredPin)
            currentState = PinSetupState.CompletedPinState
            GenericEvent.Builder(setupEvent.analytics, "Setup new pin success").build().send()
            stateRenderer.handleStep(PinSetupState.CompletedPinState)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            GenericEvent.Builder(setupEvent.analytics, "Setup new pin failure").build().send()
            stateRenderer.handleStep(PinSetupState.FailedPinState(PinException(e)))
        }
    }
}
