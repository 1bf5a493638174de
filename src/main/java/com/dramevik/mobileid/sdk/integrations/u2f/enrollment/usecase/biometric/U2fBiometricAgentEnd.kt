package com.dramevik.mobileid.sdk.integrations.u2f.enrollment.usecase.biometric

import com.dramevik.mobileid.sdk.authentication.biometric.SignatureAuthentication

/**
 * Second phase of the biometric authentication flow.
 */
internal interface U2fBiometricAgentEnd {
    /**
     * Runs the authentication with the given [signatureAuthentication].
     */
    suspend fun authenticate(signatureAuthentication: SignatureAuthentication)
}
