/*
 * Models media tied to the Merkle tree in three forms. A request carries its content as a string,
 * an encrypted response carries a ciphertext string, and a decrypted response holds raw bytes. The
 * request and the encrypted response share the serialized id, mediaType and contentType fields of
 * the sealed base. The decrypted response stands outside that base.
 */
package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.tools.toBase64

sealed class Media(
    @SerializedName("id") val id: String,
    @SerializedName("mediaType") val mediaType: String,
    @SerializedName("contentType") val contentType: String,

) {

    class DecryptedRequest(
        id: String,
        mediaType: String,

        contentType: String,
        @SerializedName("content") val encodedContent: String,
    ) : Media(id, mediaType, contentType) {

        companion object {
            const val IMAGE_JPEG_CONTENT_TYPE = "image/jpeg"
        }

        /**
         * Secondary constructor: turns the raw bytes into the string form with toBase64 before
         * delegating to the primary constructor.
         */
        constructor(
            id: String,
            mediaType: String,
            contentType: String,
            content: ByteArray,
        ): this(id, mediaType, contentType, content.toBase64())

        /**
         * Like the constructor above, but contentType is always image/jpeg, so callers with photo
         * bytes pass only id, mediaType and content.
         */
        constructor(id: String, mediaType: String, content: ByteArray): this(id, mediaType, IMAGE_JPEG_CONTENT_TYPE, content.toBase64())
    }

    /**
     * Not a Media subclass, so it has no contentType or serialized names; this raw-byte form is
     * what MerkleTreeValidator hashes against the tree.
     */
    class DecryptedResponse(
        val id: String,
        val mediaType: String,
        val content: ByteArray
    )

    /**
     * The encrypted payload is read from the JSON key encodedContent, unlike the request, which
     * uses content.
     */
    class EncryptedResponse(
        id: String,
        mediaType: String,
        contentType: String,
        @SerializedName("encodedContent") val encryptedContent: String
    ) : Media(id, mediaType, contentType)
}
