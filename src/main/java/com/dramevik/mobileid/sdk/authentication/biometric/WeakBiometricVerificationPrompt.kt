/*
 * Runs a system biometric prompt as a suspending call that returns once the callback resumes the
 * coroutine.
 */
package com.dramevik.mobileid.sdk.authentication.biometric

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import biometric.BiometricUnitCallback
import com.dramevik.mobileid.sdk.features.authentication.biometric.R
import kotlinx.coroutines.suspendCancellableCoroutine

class WeakBiometricVerificationPrompt(
    private val activity: FragmentActivity
) {

    /**
     * Stays suspended until BiometricUnitCallback resumes the continuation or the coroutine is
     * cancelled; the prompt is built and shown inside the suspension block.
     */
    suspend fun verify() = suspendCancellableCoroutine<Unit> { continuation ->
        val callback = BiometricUnitCallback(continuation)
        BiometricPrompt(activity, callback).authenticate(buildPromptInfo())
    }

    private fun buildPromptInfo(): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.mid_sdk_biometric_prompt_title))
            .setSubtitle(activity.getString(R.string.mid_sdk_biometric_prompt_description))
            .setNegativeButtonText(activity.getString(R.string.mid_sdk_biometric_prompt_negative_text))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()

}
