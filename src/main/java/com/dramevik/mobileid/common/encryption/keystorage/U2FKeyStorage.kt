package com.dramevik.mobileid.common.encryption.keystorage

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encryption.keys.KeyType
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.spec.InvalidKeySpecException

class U2FKeyStorage(cache: Cache, alias: String) : KeyStorage(cache, alias) {

    /**
     * Obtains the U2F keypair
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        InvalidKeySpecException::class
    )
    fun keyPair(): KeyPair = keyPair(KeyType.gluu)

    /**
     * Removes any existing U2F keypair
     */
    @Throws(KeyStoreException::class)
    fun clear() = clear(KeyType.gluu)
}
