/*
 * Defines the encryption the request and response interceptors call. Content tags a string as
 * encrypted or decrypted, so each result shows which form it holds.
 */
package com.dramevik.mobileid.common.http.encryption

interface RequestEncryption {

    fun encrypt(payload: Content.Decrypted): Content

    fun decrypt(payload: Content.Encrypted): Content

    fun isEnabled(): Boolean

    sealed class Content(val data: String) {

        class Encrypted(data: String) : Content(data)
        class Decrypted(data: String) : Content(data)

        fun bytes(): ByteArray = data.toByteArray(Charsets.UTF_8)
    }
}
