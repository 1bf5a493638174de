/*
 * Computes an ECDH shared secret from a local private key and a peer public key through the JCA
 * KeyAgreement, and returns it as a key labelled with the AES_256 algorithm name. The secondary
 * constructor runs generate at once, so any failure of the agreement surfaces at construction.
 */
package com.dramevik.mobileid.sdk.encryption.secret

import com.dramevik.mobileid.sdk.encryption.Algorithm
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.KeyAgreement

class SharedSecret(val key: javax.crypto.SecretKey) {

    companion object {
        val KEY_AGREEMENT_ALGORITHM = Algorithm.ECDH
        val SECRET_KEY_ALGORITHM = Algorithm.AES_256

        // ECDH agreement between our private key and the peer's public key
        fun generate(privateKey: PrivateKey, publicKey: PublicKey): javax.crypto.SecretKey {
            val keyAgreement = KeyAgreement.getInstance(KEY_AGREEMENT_ALGORITHM.name)
            // init must come before doPhase.
            keyAgreement.init(privateKey)
            // Passing true marks the peer key as the last phase, which two-party ECDH needs before
            // generateSecret.
            keyAgreement.doPhase(publicKey, true)
            // Asking for a named algorithm returns a SecretKey rather than raw secret bytes.
            return keyAgreement.generateSecret(SECRET_KEY_ALGORITHM.name)
        }

    }

    constructor(privateKey: PrivateKey, publicKey: PublicKey) :
            this(generate(privateKey, publicKey))
}
