package com.dramevik.mobileid.sdk.core.security.keystore

import android.content.Context
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle

/**
 * The wallet's key store: creates, loads and removes the device, authentication and encryption
 * key pairs that the credentials use.
 */
interface MobileIdKeyStore {

    /**
     * Creates new key pairs; each call gives a pair under a new alias.
     */
    interface Generator {
        fun enc(): EncKeyPair
        fun auth(userAuthenticationRequired: Boolean): AuthKeyPair
    }

    val generator: Generator

    /** The device's signing key pair, created on first use. */
    val deviceKeyPair: DeviceKeyPair

    /** The newest encryption key pair, created when there is none. */
    fun getEncKeyPair(): EncKeyPair

    /** Throws [KeyNotFoundException] when no key is stored for the handle. */
    fun getAuthKeyPair(keyHandle: KeyHandle): AuthKeyPair

    fun removeEncryptionKey(keyPair: EncKeyPair)

    /** Removes the key pair stored under the alias, if there is one. */
    fun deleteExistingKeyPair(alias: String)

    /** Removes every key pair that this store created. */
    fun clear()

    companion object {
        fun create(context: Context): MobileIdKeyStore = MobileIdKeystoreApi23(context)
    }
}
