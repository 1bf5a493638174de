/*
 * Checks a PIN flow status through a suspending lambda before acting on it. Each method calls that
 * lambda again, so the caller controls how the status is fetched. A Locked status blocks keyboard
 * creation by throwing its exception. Only Unlocked runs onUnlocked.
 */
package pin

import androidx.fragment.app.Fragment
import com.dramevik.mobileid.authentication.pin.PinFlowStatus

class KeyboardFlowController(
    private val keyboardFragmentProvider: KeyboardFragmentProvider,
    val pinConfigurationProvider: PinPolicyProvider
) {

    suspend fun createKeyboardFragment(
        pinFlowStatus: suspend () -> PinFlowStatus,
        processFlowType: PinFlowMode
    ): Fragment {
        // This throws before the provider is called, so no fragment is built while the flow is
        // locked.
        ensureNotLocked(pinFlowStatus)

        return keyboardFragmentProvider.provideKeyboardFragment(processFlowType)
    }

    suspend fun runUntilUnlocked(
        pinFlowStatus: suspend () -> PinFlowStatus,
        onUnlocked: suspend () -> Unit
    ): PinFlowStatus {
        val status = pinFlowStatus()
        // The status is returned whether or not onUnlocked ran.
        if (status is PinFlowStatus.Unlocked) onUnlocked()

        return status
    }

    suspend fun ensureNotLocked(pinFlowStatus: suspend () -> PinFlowStatus) {
        val status = pinFlowStatus()
        if (status is PinFlowStatus.Locked) throw status.exception
    }
}
