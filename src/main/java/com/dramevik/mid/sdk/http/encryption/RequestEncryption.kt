/*
 * Contract shared by the encrypting and decrypting interceptors. isEnabled gates both, and either
 * operation may return either Content subtype, which marks its text as ciphertext or plaintext.
 */
package com.dramevik.mid.sdk.http.encryption

interface RequestEncryption {
    fun isEnabled(): Boolean

    fun encrypt(payload: Content.Decrypted): Content

    fun decrypt(payload: Content.Encrypted): Content

    sealed class Content(val data: String) {

        fun bytes() = data.toByteArray()

        class Encrypted(data: String) : Content(data)

        class Decrypted(data: String) : Content(data)
    }
}
