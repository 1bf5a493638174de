/*
 * Supplies what a session needs from the host: an authenticator key pair with its biometric flag,
 * an optional issuer payload, and whether simple group is supported.
 */
package com.dramevik.mobileid.iso18013.api

import java.security.KeyPair

interface IsoSessionMetadata {

    class IsoAuthenticator(
        val isBiometricProtected: Boolean,
        val keyPair: KeyPair
    )

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun authenticator(): IsoAuthenticator

    suspend fun issuerPayload(): ISO18013.IssuerPayload?

    /** Returns true if simple group is supported */
    suspend fun simpleGroupIsSupported(): Boolean
}
