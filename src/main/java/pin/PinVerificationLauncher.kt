/*
 * Starts PIN verification from the scope's manager and checks the session status. If it is Locked,
 * the lock exception goes to the callback; otherwise the verification fragment is shown.
 */
package pin

import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.ui.PinVerificationFragment

class PinVerificationLauncher(
    private val scope: PinVerificationScope
) {

    suspend fun launch() {

        val session = scope.internalPinManager
            .verifyPin()

        val status = session.status()

        // A locked session never shows the fragment; the callback receives the exception, and the
        // method returns.
        if(status is PinFlowStatus.Locked) {

            scope.callback.onError(status.exception)
            return
        }

        PinVerificationFragment(scope.callback, scope.pinFragment)
            .show(scope.fragmentActivity.supportFragmentManager, "_pin_verification_fragment_")
    }
}
