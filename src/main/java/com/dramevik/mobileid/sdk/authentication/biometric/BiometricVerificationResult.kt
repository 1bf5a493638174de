package com.dramevik.mobileid.sdk.authentication.biometric

import java.security.Signature

internal sealed class BiometricVerificationResult {
    object Failure : BiometricVerificationResult()
    class Success(val signature: Signature) : BiometricVerificationResult()
}
