/*
 * Implements PinViewController on top of a KeyboardFlowController and a PinBackoffManager. Length
 * limits come from the keyboard controller's PIN policy constraints. Status is the backoff
 * manager's fetched status mapped to PinFlowStatus. Each flow step passes that status function and
 * one FlowController action to runUntilUnlocked.
 */
package pin

import androidx.fragment.app.Fragment
import com.dramevik.mobileid.authentication.pin.FlowController
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinViewController

class PinVerificationViewControllerImpl(
    private val internalPinViewController: KeyboardFlowController,
    val pinRetryPolicy: PinBackoffManager
) : PinViewController {
    override fun pinMaxLength() = internalPinViewController.pinConfigurationProvider.pinPolicy.pinConstraints.maxLength

    override fun pinMinLength() = internalPinViewController.pinConfigurationProvider.pinPolicy.pinConstraints.minLength

    override suspend fun status(): PinFlowStatus =
        pinRetryPolicy.fetchBackoffStatus().toPinFlowStatus()

    override suspend fun next(controller: FlowController): PinFlowStatus =
        internalPinViewController.runUntilUnlocked(::status) {
            controller.proceedPinFlow()
        }

    override suspend fun restart(controller: FlowController): PinFlowStatus =
        internalPinViewController.runUntilUnlocked(::status, controller::restartPinFlow)

    override suspend fun resume(controller: FlowController): PinFlowStatus =
        internalPinViewController.runUntilUnlocked(::status, controller::resumePinFlow)

    /**
     * The keyboard fragment gets the same status function as the flow steps, with PIN_VERIFICATION
     * as its mode.
     */
    override suspend fun createKeyboardFragment(): Fragment =
        internalPinViewController.createKeyboardFragment(::status, PinFlowMode.PIN_VERIFICATION)
}
