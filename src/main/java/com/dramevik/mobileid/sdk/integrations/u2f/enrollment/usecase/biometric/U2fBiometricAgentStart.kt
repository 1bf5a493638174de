package com.dramevik.mobileid.sdk.integrations.u2f.enrollment.usecase.biometric

import android.content.Context

import java.security.Signature

/**
 * First phase of the biometric authentication flow.
 */
internal interface U2fBiometricAgentStart {
    /**
     * Authenticates the given [signature] and returns the resulting [Signature].
     */
    suspend fun authenticate(context: Context, signature: Signature): Signature
}
