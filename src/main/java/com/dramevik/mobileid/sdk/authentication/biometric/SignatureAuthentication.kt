package com.dramevik.mobileid.sdk.authentication.biometric

import java.security.Signature

interface SignatureAuthentication {
    suspend fun authenticate(signature: Signature): Signature
}
