package com.dramevik.mobileid.common.encryption.keystorage

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encryption.keys.KeyType
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.spec.InvalidKeySpecException

class MidKeyStorage(cache: Cache, alias: String) : KeyStorage(cache, alias) {

    /**
     * Keypair type used for authentication
     */
    val authKeyType = KeyType.auth

    /**
     * Keypair type used for encryption
     */
    val encKeyType = KeyType.enc

    /**
     * Obtains the authentication keypair
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        InvalidKeySpecException::class
    )
    fun auth() = keyPair(authKeyType)

    /**
     * Obtains the encryption keypair
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        InvalidKeySpecException::class
    )
    fun enc() = keyPair(encKeyType)

    /**
     * Removes any authentication or encryption keypair
     */
    @Throws(KeyStoreException::class)
    fun clear() {
        clear(authKeyType)
        clear(encKeyType)
    }
}
