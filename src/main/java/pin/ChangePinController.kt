/*
 * Runs a change-PIN flow as a small state machine over three steps: verify the current PIN,
 * collect a new one, then confirm it. The state field records which step the next submitted PIN
 * belongs to. submitPin dispatches on that state, and each step handler moves it forward on
 * success before passing the new step to the presenter. Errors go to the presenter as
 * FailedPinState and a finished change goes as CompletedPinState, with each handler sending a
 * named analytics event. proceed starts the flow over, and resume presents the step held in state
 * again.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.backoff.BackoffFailureStatus
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import pin.PinSetupState.CompletedPinState
import pin.PinSetupState.FailedPinState
import pin.PinSetupState.IdlePinState
import pin.PinSetupState.PinManagementState
import java.util.concurrent.CancellationException

class ChangePinController(
    private val presenter: PinResultHandler,
    private val changePinUseCase: PinController,
    private val verifyPinUseCase: VerifyPinUseCase,
    private val changePinEvent: AnalyticsHolder

) : PinFlowDriver {

    /**
     * The initial state is built once for each controller, so proceed always resets state to this
     * same instance.
     */
    private val initialState = createInitialState()
    private var state: PinSetupState = initialState

    /**
     * Discards any step reached earlier and presents a new VerifyCurrentPinStep, so calling this
     * part way through the flow starts it over.
     */
    override suspend fun proceed() {
        state = initialState
        GenericEvent.Builder(
            changePinEvent.analytics,
            "Change pin started"
        ).build().send()
        presenter.handleStep(VerifyCurrentPinStep())
    }

    override suspend fun resume() {
        // Any state that is not a PinManagementState makes the presenter show IdlePinState, and
        // resume stops there.
        val currentState = state as? PinManagementState ?: return presenter.handleStep(IdlePinState)

        // The branch goes by the type that execute() returns, not by the stored state. A verify
        // result restarts the whole flow through proceed. Collect and confirm results each install
        // a new step instance.
        when (currentState.execute()) {
            is VerifyCurrentPinStep -> {
                proceed()
            }
            is UpdatePinCollectStep -> {
                val collectStep = UpdatePinCollectStep()
                state = collectStep
                // Clearing pendingPin discards any new PIN held on changePinUseCase before the
                // collect step is shown again.
                changePinUseCase.pendingPin = null
                presenter.handleStep(collectStep)
            }
            is UpdatePinConfirmStep -> {
                val confirmStep = UpdatePinConfirmStep()
                state = confirmStep
                changePinUseCase.pendingPin = null
                presenter.handleStep(confirmStep)
            }
            else -> presenter.handleStep(IdlePinState)
        }
    }

    override suspend fun restart() {
        // restart differs from proceed only in clearing pendingPin first.
        changePinUseCase.pendingPin = null
        proceed()
    }

    override suspend fun submitPin(pin: String) {
        val currentState = state

        // For example, after a successful verify the state is UpdatePinCollectStep, so the next
        // submitted PIN goes to collectNewPin as the new PIN.
        when (currentState) {
            is VerifyCurrentPinStep -> {
                verifyOldPin(pin, currentState)
            }
            is UpdatePinCollectStep -> {
                collectNewPin(pin, currentState)
            }
            is UpdatePinConfirmStep -> {
                confirmNewPin(pin)
            }
            // Idle, failed and completed states are terminal for submitPin.
            else -> Unit
        }
    }

    private fun createInitialState(): VerifyCurrentPinStep = VerifyCurrentPinStep()

    private suspend fun verifyOldPin(pin: String, currentState: VerifyCurrentPinStep) {
        // The backoff status is read before the attempt. A BackoffFailureStatus ends the step with
        // FailedPinState without calling verifyPin, and state stays at the verify step.
        val backoffStatus = verifyPinUseCase.pinRetryPolicy.fetchBackoffStatus()

        if (backoffStatus is BackoffFailureStatus) {
            val exception = backoffStatus.exception
            GenericEvent.Builder(
                changePinEvent.analytics,
                "Change pin verification failure"
            ).build().send()
            return presenter.handleStep(
                FailedPinState(
                    PinException(exception.message, exception)
                )
            )
        }

        try {
            verifyPinUseCase.verifyPin(pin)
            // state moves forward only after verifyPin returns. If verifyPin throws, state stays
            // VerifyCurrentPinStep, so the next submission counts as another attempt at the old
            // PIN.
            state = UpdatePinCollectStep()
            GenericEvent.Builder(
                changePinEvent.analytics,
                "Change pin verified old pin"
            ).build().send()
            presenter.handleStep(state)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GenericEvent.Builder(
                changePinEvent.analytics,
                "Change pin verification failure"
            ).build().send()
            // The failure is reported along with the backoff status read before the attempt, so
            // mapException can decide the next step from it.
            presenter.handleStep(verifyPinUseCase.mapException(e, backoffStatus))
        }
    }

    private suspend fun collectNewPin(pin: String, currentState: UpdatePinCollectStep) {
        try {
            changePinUseCase.setPin(pin)
            // Once setPin succeeds, the next submitted PIN is treated as the confirmation. If
            // setPin throws, state stays on collect and the presenter gets FailedPinState.
            state = UpdatePinConfirmStep()
            GenericEvent.Builder(
                changePinEvent.analytics,
                "Change pin collected new pin"
            ).build().send()
            presenter.handleStep(state)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GenericEvent.Builder(
                changePinEvent.analytics,
                "Change pin failure"
            ).build().send()
            presenter.handleStep(FailedPinState(PinException(e)))
        }
    }

    private suspend fun confirmNewPin(pin: String) {
        try {
            // This handler never changes state, so it remains UpdatePinConfirmStep after both
            // success and failure.
            changePinUseCase.confirmPin(pin)
            GenericEvent.Builder(
                changePinEvent.analytics,
                "Change pin success"
            ).build().send()
            presenter.handleStep(CompletedPinState)
        } catch (e: CancellationException) {
            throw  e
        } catch (e: Exception) {
            GenericEvent.Builder(
                changePinEvent.analytics,
                "Change pin failure"
            ).build().send()
            presenter.handleStep(FailedPinState(PinException(e)))
        }
    }
}
