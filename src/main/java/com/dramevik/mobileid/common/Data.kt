/*
 * Wraps a byte array so it can move between Base64, URL-safe Base64, hex and raw forms. Each text
 * subclass keeps its string and decodes it in the constructor, so malformed text throws when the
 * object is built. Every conversion goes through the decoded bytes and the matching fromBytes
 * factory. Equality and hashing compare byte content, not subclass, so a Base64 and a Hex holding
 * the same bytes are equal.
 */
package com.dramevik.mobileid.common

import com.google.common.io.BaseEncoding

sealed class Data(val bytes: ByteArray) {
    fun toBase64(): Base64 = Base64.fromBytes(bytes)

    fun toBase64Url(): Base64Url = Base64Url.fromBytes(bytes)

    fun toHex(): Hex = Hex.fromBytes(bytes)

    fun toPlainBytes(): PlainBytes = PlainBytes(bytes)

    /**
     * Content hash keeps hashCode consistent with the content-based equals below.
     */
    override fun hashCode(): Int = bytes.contentHashCode()

    /**
     * The cast picks the private Data overload, so any two Data objects compare by bytes, whatever
     * their subclasses.
     */
    override fun equals(other: Any?): Boolean = (other as? Data)?.equals(this) ?: false

    private fun equals(other: Data): Boolean = bytes.contentEquals(other.bytes)

    object Empty : Data(byteArrayOf()) {
        override fun toString(): String = ""
    }

    class Base64 internal constructor(val encoded: String) : Data(BaseEncoding.base64().decode(encoded)) {
        fun decoded(): PlainBytes = PlainBytes(bytes)

        override fun toString(): String = encoded

        /**
         * Returns the encoded text as UTF-8 bytes, not the decoded bytes; use decoded() or bytes
         * for the raw data.
         */
        fun toBytes(): ByteArray {
            return encoded.toByteArray()
        }

        companion object {
            @JvmStatic
            fun fromBytes(bytes: ByteArray): Base64 {
                val encoded = BaseEncoding.base64().encode(bytes)
                return Base64(encoded)
            }
        }

    }

    class Base64Url internal constructor(val encoded: String) :
        Data(BaseEncoding.base64Url().decode(encoded)) {

        fun decoded(): PlainBytes = PlainBytes(bytes)

        override fun toString(): String = encoded

        fun toBytes(): ByteArray {
            return encoded.toByteArray()
        }

        companion object {
            @JvmStatic
            fun fromBytes(bytes: ByteArray): Base64Url {
                // The '=' padding is dropped, so the output ends without '=' characters.
                val encoded = BaseEncoding.base64Url().omitPadding().encode(bytes)
                return Base64Url(encoded)
            }
        }
    }

    class Hex internal constructor(val encoded: String) : Data(org.bouncycastle.util.encoders.Hex.decode(encoded)) {
        fun decoded(): PlainBytes = PlainBytes(bytes)

        override fun toString(): String = encoded

        companion object {
            @JvmStatic
            fun fromBytes(bytes: ByteArray): Hex {
                // Bouncy Castle returns the hex digits as ASCII bytes, so they are turned into a
                // String before wrapping.
                val encoded = org.bouncycastle.util.encoders.Hex.encode(bytes).toString(Charsets.UTF_8)
                return Hex(encoded)
            }
        }
    }

    class PlainBytes : Data {
        constructor(bytes: ByteArray) : super(bytes)
        /**
         * Text is stored as UTF-8 bytes, and toString decodes them the same way, so
         * PlainBytes("hi") prints "hi" and gives hex "6869".
         */
        constructor(plainText: String) : this(plainText.toByteArray())
        constructor(byte: Byte) : this(byteArrayOf(byte))

        override fun toString(): String = String(bytes)
    }
}
