/*
 * Keeps a PIN in encrypted storage and runs PIN flows, either directly or through PinFlowActivity.
 * Direct verification, and the verification and change flows, first ask the backoff manager for
 * its status and refuse when it reports a failure; the setup flow skips that check. The
 * activity-based flows start PinFlowActivity with a mode and the fragment class as extras, then
 * suspend until the first PinFlowResult broadcast arrives. Of the view-controller factories, only
 * the setup controller also receives the storage.
 */
package com.dramevik.mobileid.authentication.pin

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.authentication.pin.backoff.BackoffFailureStatus
import com.dramevik.mobileid.authentication.pin.internal.ui.PinFlowActivity
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import guard.ActivityGuard
import kotlinx.coroutines.flow.first
import com.dramevik.mobileid.sdk.core.system.broadcast.FlowableLocalBroadcastManager
import pin.KeyboardFlowController
import pin.PinBackoffManager
import pin.PinFlowMode
import pin.PinFlowResultEvent
import pin.EncryptedPinStorage
import pin.PinViewControllerImpl
import pin.PinSetupViewControllerImpl
import pin.PinVerificationViewControllerImpl
import pin.VerifyPinUseCase

class InternalPinManager(
    context: Context,
    private val pinRetryPolicy: PinBackoffManager,
    private val internalPinViewController: KeyboardFlowController
) {

    private val logger by MidSdkLoggerFactory()

    private val pinStorage: EncryptedPinStorage = EncryptedPinStorage(context)

    suspend fun isPinSet(): Boolean = pinStorage.hasPin()

    suspend fun clearPin() {
        pinStorage.clearPin()
    }

    /**
     * A backoff failure is thrown as a PinException rather than returned as false, so callers can
     * tell a lockout apart from a wrong PIN.
     */
    suspend fun verifyPin(pin: String): Boolean {
        when (val status = pinRetryPolicy.fetchBackoffStatus()) {
            is BackoffFailureStatus -> throw PinException(status.exception)
            else -> Unit
        }
        // A new use case is built on each call from the shared storage and backoff manager.
        val pinVerifier = VerifyPinUseCase(pinStorage, pinRetryPolicy)
        val isPinCorrect = pinVerifier.isPinCorrect(pin)
        return isPinCorrect
    }

    fun createPin(): PinViewController =
        PinSetupViewControllerImpl(internalPinViewController, pinStorage, pinRetryPolicy)

    fun changePin(): PinViewController =
        PinViewControllerImpl(internalPinViewController, pinRetryPolicy)

    fun verifyPin(): PinViewController =
        PinVerificationViewControllerImpl(internalPinViewController, pinRetryPolicy)

    /**
     * Unlike verifyPin(String), a backoff failure here is returned as PinFlowResult.Failure
     * instead of being thrown, and the block is not run at all.
     */
    private suspend fun runWithBackoff(block: suspend () -> PinFlowResult): PinFlowResult {
        return when (val status = pinRetryPolicy.fetchBackoffStatus()) {
            is BackoffFailureStatus -> PinFlowResult.Failure(PinException(status.exception))
            else -> block.invoke()
        }
    }

    suspend fun setPinProcess(activity: FragmentActivity, pinFragment: PinFragment): PinFlowResult {
        val intent = Intent(activity, PinFlowActivity::class.java)
        // Setup is not wrapped in runWithBackoff, so it starts even while a backoff failure is
        // active.
        intent.putExtra("_pin_process_flow_type_", PinFlowMode.SETUP_PIN)
        intent.putExtra("_pin_view_fragment_name_", pinFragment.javaClass)
        try {
            // Guard failures are swallowed so the activity still starts.
            ActivityGuard.beforeStartActivity()
        } catch (e: Exception) {
            // errors of the guard are ignored
        }
        activity.startActivity(intent)
        // Suspends until the first PinFlowResult event of this type is broadcast, then stops
        // collecting and returns it.
        return FlowableLocalBroadcastManager.getInstance(activity).eventsFlow<PinFlowResult>(PinFlowResultEvent.TYPE).first()
    }

    suspend fun verifyPinProcess(activity: FragmentActivity, pinFragment: PinFragment): PinFlowResult {
        // The launch and the wait both run inside runWithBackoff, so no activity is shown while a
        // backoff failure is active.
        return runWithBackoff {
            val intent = Intent(activity, PinFlowActivity::class.java)
            intent.putExtra("_pin_process_flow_type_", PinFlowMode.PIN_VERIFICATION)
            intent.putExtra("_pin_view_fragment_name_", pinFragment.javaClass)
            try {
                ActivityGuard.beforeStartActivity()
            } catch (e: Exception) {
                // errors of the guard are ignored
            }
            activity.startActivity(intent)
            FlowableLocalBroadcastManager.getInstance(activity).eventsFlow<PinFlowResult>(PinFlowResultEvent.TYPE).first()
        }
    }

    suspend fun changePinProcess(activity: FragmentActivity, pinFragment: PinFragment): PinFlowResult {
        return runWithBackoff {
            val intent = Intent(activity, PinFlowActivity::class.java)
            // Same launch as verification, differing only in the CHANGE_PIN mode extra.
            intent.putExtra("_pin_process_flow_type_", PinFlowMode.CHANGE_PIN)
            intent.putExtra("_pin_view_fragment_name_", pinFragment.javaClass)
            try {
                ActivityGuard.beforeStartActivity()
            } catch (e: Exception) {
                // errors of the guard are ignored
            }
            activity.startActivity(intent)
            FlowableLocalBroadcastManager.getInstance(activity).eventsFlow<PinFlowResult>(PinFlowResultEvent.TYPE).first()
        }
    }
}
