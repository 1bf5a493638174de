package com.dramevik.mobileid.sdk.authentication.biometric

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import biometric.BiometricVerificationCallback

import com.dramevik.mobileid.sdk.features.authentication.biometric.R

import java.security.Signature

import kotlinx.coroutines.suspendCancellableCoroutine

internal class BiometricVerificationPrompt(private val activity: FragmentActivity) {

    suspend fun verify(signature: Signature): BiometricVerificationResult = suspendCancellableCoroutine { continuation ->

        val biometricPrompt =
            BiometricPrompt(
                activity,
                BiometricVerificationCallback(continuation)
            )

        val cryptoObject = BiometricPrompt.CryptoObject(signature)

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(
                activity.getString(
                    R.string.mid_sdk_biometric_prompt_title)
            )
            .setSubtitle(
                activity.getString(
                    R.string.mid_sdk_biometric_prompt_description
                )
            )
            .setNegativeButtonText(activity.getString(R.string.mid_sdk_biometric_prompt_negative_text))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()

        biometricPrompt.authenticate(promptInfo, cryptoObject)
    }
}
