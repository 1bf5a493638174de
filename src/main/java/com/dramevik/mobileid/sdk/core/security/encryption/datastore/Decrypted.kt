package com.dramevik.mobileid.sdk.core.security.encryption.datastore

/**
 * Plaintext is either whole or split into parts; toDecryptedByteArray throws ClassCastException
 * for the list form.
 */
sealed class Decrypted {
    class DecryptedByteArray(val plainData: ByteArray) : Decrypted()
    class DecryptedListArray(val plainData: List<ByteArray>) : Decrypted()

    fun toDecryptedByteArray(): DecryptedByteArray = this as DecryptedByteArray
}
