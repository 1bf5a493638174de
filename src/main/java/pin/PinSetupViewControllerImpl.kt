/*
 * Adapts the internal keyboard flow controller to the PinViewController interface for PIN setup
 * mode. Each flow action is passed to runUntilUnlocked together with a reference to status. The
 * minimum and maximum PIN lengths come from the configured policy constraints. Status treats an
 * already stored PIN as a lock and otherwise defers to the backoff manager.
 */
package pin

import androidx.fragment.app.Fragment
import com.dramevik.mobileid.authentication.pin.FlowController
import com.dramevik.mobileid.authentication.pin.PinAlreadySetException
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinViewController

internal class PinSetupViewControllerImpl(
    private val internalController: KeyboardFlowController,
    private val pinStorage: EncryptedPinStorage,
    private val retryPolicy: PinBackoffManager,
) : PinViewController {
    override suspend fun createKeyboardFragment(): Fragment {
        return internalController.createKeyboardFragment(::status, PinFlowMode.SETUP_PIN)
    }

    override suspend fun next(controller: FlowController): PinFlowStatus {
        return internalController.runUntilUnlocked(::status, ProceedPinFlowLambda(controller))
    }

    override fun pinMaxLength(): Int {
        return internalController.pinConfigurationProvider.pinPolicy.pinConstraints.maxLength
    }

    override fun pinMinLength(): Int {
        return internalController.pinConfigurationProvider.pinPolicy.pinConstraints.minLength
    }

    override suspend fun restart(controller: FlowController): PinFlowStatus {
        return internalController.runUntilUnlocked(::status, {
            controller.restartPinFlow()
        })
    }

    override suspend fun resume(controller: FlowController): PinFlowStatus {
        return internalController.runUntilUnlocked(::status, {
            controller.resumePinFlow()
        })
    }

    override suspend fun status(): PinFlowStatus {
        // A stored PIN takes precedence over backoff, so setup reports Locked with
        // PinAlreadySetException even when the backoff manager would allow verification.
        return if (pinStorage.hasPin()) {
            PinFlowStatus.Locked(PinException(PinAlreadySetException()))
        } else {
            retryPolicy.fetchBackoffStatus().toPinFlowStatus()
        }
    }
}
