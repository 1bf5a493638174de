package com.dramevik.mobileid.authentication.pin

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.authentication.pin.backoff.BackoffFailureStatus
import com.dramevik.mobileid.authentication.pin.internal.ui.PinFlowActivity
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import guard.ActivityGuard
import kotlinx.coroutines.flow.first
import pin.ChangePinViewController
import pin.CreatePinViewController
import pin.InternalPinViewController
import pin.PinFlowEvent
import pin.PinFlowStore
import pin.PinFlowType
import pin.PinRepository
import pin.PinRetryPolicy
import pin.PinVerifier
import pin.VerifyPinViewController

/**
 * Entry point for PIN storage, direct verification and the PinFlowActivity flows that set, verify
 * or change the PIN.
 */
class InternalPinManager(
    context: Context,
    private val pinRetryPolicy: PinRetryPolicy,
    private val internalPinViewController: InternalPinViewController
) {

    private val logger by MidSdkLoggerFactory()

    private val pinStorage: PinRepository = PinRepository(context)

    suspend fun isPinSet(): Boolean = pinStorage.isPinSet()

    suspend fun clearPin() {
        pinStorage.clearPin()
    }

    suspend fun verifyPin(pin: String): Boolean {
        // While backoff is active this throws a PinException and the PIN never reaches the
        // verifier, so attempts during backoff are not checked.
        when (val status = pinRetryPolicy.getFailureStatus()) {
            is BackoffFailureStatus -> throw PinException(status.exception)
        }
        val pinVerifier = PinVerifier(pinStorage, pinRetryPolicy)
        val isPinCorrect = pinVerifier.verifyPin(pin)
        return isPinCorrect
    }

    fun createPin(): PinViewController =
        CreatePinViewController(internalPinViewController, pinStorage, pinRetryPolicy)

    fun changePin(): PinViewController =
        ChangePinViewController(internalPinViewController, pinRetryPolicy)

    fun verifyPin(): PinViewController =
        VerifyPinViewController(internalPinViewController, pinRetryPolicy)

    /**
     * During backoff this returns Failure without running the block, so no activity is started.
     */
    private suspend fun runWithBackoff(block: suspend () -> PinFlowResult): PinFlowResult {
        return when (val status = pinRetryPolicy.getFailureStatus()) {
            is BackoffFailureStatus -> PinFlowResult.Failure(PinException(status.exception))
            else -> block.invoke()
        }
    }

    /**
     * Unlike verify and change, setup is not gated by backoff.
     */
    suspend fun setPinProcess(activity: FragmentActivity, pinFragment: PinFragment): PinFlowResult {
        val intent = Intent(activity, PinFlowActivity::class.java)
        intent.putExtra("_pin_process_flow_type_", PinFlowType.SETUP_PIN)
        // PinFlowActivity receives the flow type and the fragment class under these extra keys.
        intent.putExtra("_pin_view_fragment_name_", pinFragment.javaClass)
        try {
            ActivityGuard.beforeStartActivity()
        } catch (e: Exception) {
            // errors of the guard are ignored
        }
        activity.startActivity(intent)
        // Suspends until the first RESULT event is emitted and returns that result, so this call
        // does not end when the activity starts.
        return PinFlowStore(activity).pinFlowStore.eventsFlow(PinFlowEvent.RESULT).first()
    }

    suspend fun verifyPinProcess(activity: FragmentActivity, pinFragment: PinFragment): PinFlowResult {
        return runWithBackoff {
            val intent = Intent(activity, PinFlowActivity::class.java)
            intent.putExtra("_pin_process_flow_type_", PinFlowType.PIN_VERIFICATION)
            intent.putExtra("_pin_view_fragment_name_", pinFragment.javaClass)
            try {
                ActivityGuard.beforeStartActivity()
            } catch (e: Exception) {
                // errors of the guard are ignored
            }
            activity.startActivity(intent)
            PinFlowStore(activity).pinFlowStore.eventsFlow(PinFlowEvent.RESULT).first()
        }
    }

    suspend fun changePinProcess(activity: FragmentActivity, pinFragment: PinFragment): PinFlowResult {
        return runWithBackoff {
            val intent = Intent(activity, PinFlowActivity::class.java)
            intent.putExtra("_pin_process_flow_type_", PinFlowType.CHANGE_PIN)
            intent.putExtra("_pin_view_fragment_name_", pinFragment.javaClass)
            try {
                ActivityGuard.beforeStartActivity()
            } catch (e: Exception) {
                // errors of the guard are ignored
            }
            activity.startActivity(intent)
            PinFlowStore(activity).pinFlowStore.eventsFlow(PinFlowEvent.RESULT).first()
        }
    }
}
