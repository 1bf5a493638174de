package com.dramevik.mobileid.sdk.core.security.encryption.datastore

import android.content.Context
import security.SuffixedAlias

/**
 * Sets the contract for encrypting and decrypting local data with associated data. create returns
 * the Keystore-backed implementation, built with a suffixed alias from a fixed base name.
 */
interface LocalDataEncryptionProtocol {

    suspend fun encrypt(
        decrypted: Decrypted,
        aad: ByteArray
    ): Encrypted

    suspend fun decrypt(
        encrypted: Encrypted,
        aad: ByteArray
    ): Decrypted

    companion object {
        fun create(context: Context): LocalDataEncryptionProtocol {
            val suffixedAlias = SuffixedAlias("local_data_encryption_key")
            return AndroidKeystoreDataEncryption(context, suffixedAlias)
        }
    }
}
