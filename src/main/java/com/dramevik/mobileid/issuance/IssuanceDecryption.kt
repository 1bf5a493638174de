package com.dramevik.mobileid.issuance

import com.dramevik.mobileid.sdk.core.security.keys.EncryptionKeyPair
import issuance.JweCipher

interface IssuanceDecryption {
    fun decrypt(compatJwe: String): ByteArray

    companion object {

        fun create(encryptionKeyPair: EncryptionKeyPair): IssuanceDecryption =
            JweCipher(encryptionKeyPair)
    }
}
