package com.dramevik.mobileid.sdk.features.enrollment.base

import com.google.common.io.BaseEncoding
import org.bouncycastle.util.encoders.Hex

internal sealed class CredentialsSource(val bytes: ByteArray) {
    fun toBase64(): PublicKeyValue =
        PublicKeyValue.Base64DataFactory.fromBytes(bytes)

    override fun equals(other: Any?): Boolean =
        other is CredentialsSource && other.bytes.contentEquals(bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    class HexValue(val encoded: String) :
        CredentialsSource(Hex.decode(encoded)) {
        override fun toString(): String = encoded
    }

    class PublicKeyValue(val encoded: String) :
        CredentialsSource(BaseEncoding.base64().decode(encoded)) {

        fun asUtf8(): BytesValue {
            return BytesValue(bytes)
        }

        override fun toString(): String = encoded

        object Base64DataFactory {
            @JvmStatic
            fun fromBytes(bytes: ByteArray) =
                PublicKeyValue(BaseEncoding.base64().encode(bytes))
        }

    }

    class BytesValue(bytes: ByteArray) : CredentialsSource(bytes) {
        override fun toString(): String = String(bytes)
    }

    class EmptyValue :
        CredentialsSource(ByteArray(0)) {
        override fun toString(): String = ""

        companion object {
            val EMPTY = EmptyValue()
        }
    }

}
