/*
 * Suspending contract that takes a Signature, authenticates it and returns a Signature.
 */
package com.dramevik.mobileid.sdk.integrations.u2f.authentication

import java.security.Signature

interface SignatureAuthentication {

    suspend fun authenticate(signature: Signature): Signature
}
