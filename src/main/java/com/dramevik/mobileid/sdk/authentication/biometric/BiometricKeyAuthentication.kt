package com.dramevik.mobileid.sdk.authentication.biometric

import androidx.fragment.app.FragmentActivity
import biometric.VerificationFailedException
import java.security.Signature

class BiometricKeyAuthentication(private val fragmentActivity: FragmentActivity) : SignatureAuthentication {

    override suspend fun authenticate(signature: Signature): Signature {
        val prompt = BiometricVerificationPrompt(fragmentActivity)

        return when (val result = prompt.verify(signature)) {
            is BiometricVerificationResult.Success -> result.signature
            is BiometricVerificationResult.Failure -> throw VerificationFailedException(null)
        }
    }
}
