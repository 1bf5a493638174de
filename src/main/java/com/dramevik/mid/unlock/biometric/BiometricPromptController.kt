/*
 * Shows the system biometric prompt, limited to strong biometrics, and passes each outcome to the
 * UnlockListener given at construction. showDialog builds the prompt settings and starts
 * authentication. The shared callback then turns success into UnlockSuccess, an error into
 * UnlockError.BiometricError carrying its code and text, and a rejected attempt into
 * BiometricAuthenticationError.
 */
package com.dramevik.mid.unlock.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.dramevik.mid.unlock.UnlockError
import com.dramevik.mid.unlock.UnlockListener
import com.dramevik.mid.unlock.UnlockSuccess

class BiometricPromptController(
    private val fragmentActivity: FragmentActivity,
    private val unlockListener: UnlockListener
) {
    /**
     * Every prompt that showDialog creates uses this one callback object, so all outcomes reach
     * the same listener.
     */
    private val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            unlockListener.success(UnlockSuccess())
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            unlockListener.failure(UnlockError.BiometricError(errorCode, errString.toString()))
        }

        // This runs when a biometric is read but not recognised, and the prompt stays open, so one
        // session can report several failures before it succeeds or errors.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            unlockListener.failure(UnlockError.BiometricAuthenticationError)
        }
    }

    fun showDialog(title: String, negativeButtonText: String) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText(negativeButtonText)
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            .build()

        // Each call makes a new prompt tied to the activity.
        BiometricPrompt(
            fragmentActivity,
            authenticationCallback
        ).authenticate(promptInfo)
    }
}
