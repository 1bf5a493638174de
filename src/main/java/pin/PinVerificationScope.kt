/*
 * Runs PIN verification for an activity. If the PIN manager reports no stored PIN, the callback
 * receives PinNotSetException and nothing is shown. Otherwise a PinVerificationFragment is shown
 * on the activity's fragment manager under a fixed tag. The class is also a CoroutineScope backed
 * by MainScope.
 */
package pin

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.authentication.pin.InternalPinManager
import com.dramevik.mobileid.authentication.pin.RequestPinFragment
import com.dramevik.mobileid.authentication.pin.ui.PinVerificationCallback
import com.dramevik.mobileid.authentication.pin.ui.PinVerificationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class PinVerificationScope(
    val fragmentActivity: FragmentActivity,
    val pinFragment: RequestPinFragment,
    val callback: PinVerificationCallback,
    val internalPinManager: InternalPinManager
) : CoroutineScope by MainScope() {

    /**
     * Shows the PIN verification dialog over [fragmentActivity]; without a stored PIN the
     * [callback] gets [PinNotSetException] instead.
     */
    suspend fun launchVerification() {
        if (!internalPinManager.isPinSet()) {
            callback.onError(PinNotSetException())
            // Returning early keeps the verification dialog from appearing when no PIN exists to
            // check.
            return
        }
        PinVerificationFragment(callback, pinFragment)
            .show(fragmentActivity.supportFragmentManager, VERIFICATION_TAG)
    }

    private companion object {
        /**
         * The dialog is shown under this tag in the fragment manager.
         */
        const val VERIFICATION_TAG = "PIN_VERIFICATION"
    }
}
