/*
 * Wraps bytes in typed forms (empty, plain text, standard Base64, URL-safe Base64) that convert
 * into one another. Equality and hashing compare only the bytes, so a Base64 and a PlainBytes with
 * the same content are equal.
 */
package com.dramevik.mobileid.sdk.core.tools

import com.google.common.io.BaseEncoding

sealed class Data(val bytes: ByteArray) {

    object Empty : Data(ByteArray(0)) {
        override fun toString(): String = ""
    }

    class PlainBytes(bytes: ByteArray) : Data(bytes) {
        constructor(plainText: String) : this(plainText.toByteArray())
        constructor(b: Byte) : this(byteArrayOf(b))

        override fun toString(): String = String(bytes)
    }

    /**
     * Decoding happens at construction, so invalid Base64 text throws from the constructor.
     */
    class Base64(val encoded: String) : Data(
        bytes = BaseEncoding.base64().decode(encoded)
    ) {

        fun decoded() = PlainBytes(bytes)

        override fun toString(): String = encoded

        companion object {
            @JvmStatic
            fun fromBytes(bytes: ByteArray) = Base64(
                encoded = BaseEncoding.base64().encode(bytes)
            )
        }

    }

    class Base64Url(val encoded: String) : Data(
        bytes = BaseEncoding.base64Url().decode(encoded)
    ) {

        fun decoded() = PlainBytes(bytes)

        override fun toString(): String = encoded

        companion object {
            @JvmStatic
            fun fromBytes(bytes: ByteArray) = Base64Url(
                encoded = BaseEncoding.base64Url().omitPadding().encode(bytes)
            )
        }
    }

    /**
     * A non-Data argument becomes null, which contentEquals reports as unequal.
     */
    override fun equals(other: Any?): Boolean = bytes.contentEquals((other as? Data)?.bytes)

    override fun hashCode(): Int {
        return bytes.contentHashCode()
    }

    fun toBase64(): Base64 = Base64
        .fromBytes(bytes)

    fun toBase64Url(): Base64Url = Base64Url
        .fromBytes(bytes)

    fun toPlainBytes(): PlainBytes = PlainBytes(bytes)

}
