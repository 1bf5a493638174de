/*
 * Drives PIN verification. proceed, which restart and resume also call, logs a start event and
 * shows the verify step. submitPin checks the retry backoff first, then verifies the PIN. It
 * reports success, or maps any failure to the next step shown, and sends an analytics event for
 * each outcome.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.backoff.BackoffFailureStatus
import com.dramevik.mobileid.authentication.pin.backoff.BackoffStatus
import com.dramevik.mobileid.sdk.analytics.events.GenericEvent
import java.util.concurrent.CancellationException

internal class PinVerifier (presenter: PinResultHandler,
                                       private val verifyPinUseCase: VerifyPinUseCase,
                                       private val verifyPinEvent: PinAnalytics)
    : PinFlowDriver {

    private val presenter: PinFlowHandler = presenter

    override suspend fun proceed() {
        GenericEvent.Builder(verifyPinEvent.analytics, "Verify pin started").build().send()
        presenter.handleStep(UpdatePinVerifyStep())
    }

    override suspend fun restart() {
        proceed()
    }

    override suspend fun resume() {
        proceed()
    }

    override suspend fun submitPin(plainPin: String) {
        // Read before verifying, so no PIN is tried while backoff reports a failure; the same
        // status later helps map a verification error.
        val backOffStatus = verifyPinUseCase.pinRetryPolicy.fetchBackoffStatus()
        if (backOffStatus is BackoffFailureStatus) {
            GenericEvent.Builder(verifyPinEvent.analytics, "Verify pin failure").build().send()
            val exc = backOffStatus.exception
            // Wraps the backoff error's message and cause in a PinException, then returns without
            // verifying.
            presenter.handleStep(PinSetupState.FailedPinState(PinException(exc.message, exc)))
            return
        }
        try {
            verifyPinUseCase.verifyPin(plainPin)

            GenericEvent.Builder(verifyPinEvent.analytics, "Verify pin success").build().send()
            presenter.handleStep(PinSetupState.CompletedPinState)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Exception) {
            GenericEvent.Builder(verifyPinEvent.analytics, "Verify pin failure").build().send()
            reportFailure(t, backOffStatus)
        }
    }

    private suspend fun reportFailure(exc: Exception, backOffStatus: BackoffStatus) {
        // mapException picks the state that follows the failure, using the backoff status read
        // before the attempt.
        val pinVerifyStep = verifyPinUseCase.mapException(exc, backOffStatus)
        presenter.handleStep(pinVerifyStep)
    }
}
