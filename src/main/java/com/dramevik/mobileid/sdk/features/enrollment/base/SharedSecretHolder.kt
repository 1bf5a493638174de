package com.dramevik.mobileid.sdk.features.enrollment.base

import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.KeyAgreement
import javax.crypto.SecretKey

class SharedSecretHolder(val key: SecretKey) {
    companion object {
        val keyAgreementAlgorithm = CryptoAlgorithm.Ecdh.INSTANCE
        val SECRET_KEY_ALGORITHM = CryptoAlgorithm.Aes.INSTANCE
    }

    object SharedSecretDeriver {
        fun deriveSharedSecret(privateKey: PrivateKey, publicKey: PublicKey): SecretKey {
            val keyAgreement = KeyAgreement.getInstance(keyAgreementAlgorithm.algorithm)
            keyAgreement.init(privateKey)
            keyAgreement.doPhase(publicKey, true)
            return keyAgreement.generateSecret(SECRET_KEY_ALGORITHM.algorithm)
        }
    }
}
