/*
 * Implements PinViewController by delegating to a KeyboardFlowController, with backoff status
 * supplying the flow status. next, restart and resume each pass status and a different step of the
 * given FlowController to runUntilUnlocked. The length limits come from the constraints of the
 * current PIN policy.
 */
package pin

import androidx.fragment.app.Fragment
import com.dramevik.mobileid.authentication.pin.FlowController
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinViewController

internal class PinViewControllerImpl(
    val internalPinViewController: KeyboardFlowController,
    val pinRetryPolicy: PinBackoffManager
) : PinViewController {
    override fun pinMaxLength(): Int =
        internalPinViewController.pinConfigurationProvider.pinPolicy.pinConstraints.maxLength

    override fun pinMinLength(): Int =
        internalPinViewController.pinConfigurationProvider.pinPolicy.pinConstraints.minLength

    override suspend fun createKeyboardFragment(): Fragment {
        // The keyboard opens in CHANGE_PIN mode and reads its status through the same status
        // function.
        return internalPinViewController.createKeyboardFragment(::status, PinFlowMode.CHANGE_PIN)
    }

    override suspend fun next(controller: FlowController): PinFlowStatus {
        return internalPinViewController.runUntilUnlocked(
            ::status,
            ProceedPinFlowLambda(controller)
        )
    }

    override suspend fun restart(controller: FlowController): PinFlowStatus {
        return internalPinViewController.runUntilUnlocked(
            ::status,
            controller::restartPinFlow
        )
    }

    override suspend fun resume(controller: FlowController): PinFlowStatus {
        return internalPinViewController.runUntilUnlocked(
            ::status,
            controller::resumePinFlow
        )
    }

    /**
     * Fetches the backoff status again on each call, so every result reflects the latest backoff
     * state.
     */
    override suspend fun status(): PinFlowStatus {
        return pinRetryPolicy.fetchBackoffStatus().toPinFlowStatus()
    }


}
