package com.dramevik.mobileid.sdk.encryption

import com.google.common.io.BaseEncoding

@Deprecated(message = "Use Data from tools module - (but first refactor Data from tools module to decode hex the same way this does - AlexM")
sealed class Data(
    val bytes: ByteArray
) {
    object Empty : Data(ByteArray(0)) {
        override fun toString(): String = ""
    }

    class Base64(
        val encoded: String
    ) : Data(BaseEncoding.base64().decode(encoded)) {
        fun decoded() = PlainBytes(bytes)

        override fun toString(): String = encoded

        companion object {
            @JvmStatic
            fun fromBytes(
                bytes: ByteArray
            ) = Base64(BaseEncoding.base64().encode(bytes))
        }
    }

    class Base64Url(
        val encoded: String
    ) : Data(BaseEncoding.base64Url().decode(encoded)) {
        fun decoded() = PlainBytes(bytes)

        override fun toString(): String = encoded

        companion object {
            @JvmStatic
            fun fromBytes(bytes: ByteArray) = Base64Url(
                BaseEncoding.base64Url().omitPadding().encode(bytes)
            )
        }
    }

    class Hex(
        val encoded: String
    ) : Data(org.bouncycastle.util.encoders.Hex.decode(encoded)) {
        fun decoded() = PlainBytes(bytes)

        override fun toString(): String = encoded

        companion object {
            @JvmStatic
            fun fromBytes(
                bytes: ByteArray
            ) = Hex(String(org.bouncycastle.util.encoders.Hex.encode(bytes)))
        }
    }

    class PlainBytes : Data {
        constructor(
            bytes: ByteArray
        ) : super(bytes)

        constructor(
            plainText: String
        ) : this(plainText.toByteArray())

        constructor(
            b: Byte
        ) : this(byteArrayOf(b))

        override fun toString() = String(bytes)
    }

    override fun equals(other: Any?) = (other as? Data)?.equals(this) ?: false

    override fun hashCode(): Int = bytes.contentHashCode()

    fun toBase64() = Base64.fromBytes(bytes)

    fun toBase64Url() = Base64Url.fromBytes(bytes)

    fun toHex() = Hex.fromBytes(bytes)

    fun toPlainBytes(): PlainBytes = PlainBytes(bytes)

    private fun equals(other: Data) = bytes.contentEquals(other.bytes)
}
