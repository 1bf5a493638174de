/*
 * Holds a symmetric key made either at random or from an ECDH agreement. The random builder
 * returns a bare javax.crypto.SecretKey, not this wrapper. The two-key constructor runs
 * SharedSecret and then passes its key through SecretKeySpec.
 */
package com.dramevik.mobileid.sdk.encryption.secret

import com.dramevik.mobileid.sdk.encryption.Algorithm
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import javax.crypto.KeyGenerator

class SecretKey(val key: javax.crypto.SecretKey) {

    companion object {
        val RANDOM_SECRET_KEY_ALGORITHM = Algorithm.AES_256

        fun random(algorithm: Algorithm = RANDOM_SECRET_KEY_ALGORITHM): javax.crypto.SecretKey {
            val generator = KeyGenerator.getInstance(algorithm.name)
            // The algorithm's numBits sets the key length, and the randomness comes from the
            // imported java.security.SecureRandom, not the encryption package's wrapper.
            generator.init(algorithm.numBits, SecureRandom())
            return generator.generateKey()
        }
    }

    constructor (privateKey: PrivateKey, publicKey: PublicKey) :
            this(SecretKeySpec(SharedSecret(privateKey, publicKey).key).key)

}
