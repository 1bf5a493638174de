package com.dramevik.mobileid.sdk.encryption.secret

import java.security.PrivateKey
import java.security.PublicKey

/**
 * Derives a shared secret between the provided private and public keys and returns a session key with it.
 * @param privateKey this entity's private key
 * @param publicKey the other entity's public key
 * @param salt the salt
 * @param info the info related to the key.
 */
class SessionKey(val key: javax.crypto.SecretKey) {

    /**
     * Derives the raw shared secret first and passes it through SessionKeySpec with the salt and
     * info. Both default to empty arrays.
     */
    constructor(privateKey: PrivateKey,
                publicKey: PublicKey,
                salt: ByteArray = byteArrayOf(),
                info: ByteArray = byteArrayOf()) : this(SessionKeySpec(SharedSecret(privateKey, publicKey).key, salt, info).key)
}
