/*
 * Exposes a public and private key plus a biometric-protection flag; keyPair builds a new KeyPair
 * from the two getters on each call.
 */
package com.dramevik.mobileid.sdk.wallet

import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey

interface Authenticator {

    fun getPublicKey(): PublicKey

    fun getPrivateKey(): PrivateKey

    fun isBiometricProtected(): Boolean

    fun keyPair(): KeyPair = KeyPair(getPublicKey(), getPrivateKey())

}
