/*
 * Produces DER INTEGER encodings and exposes the SEQUENCE tag, which converRawToAsn1 uses to
 * assemble the signature SEQUENCE.
 */
package com.dramevik.android.iso18013.security.security

internal object AsnIntegerEncoder {
    //Tag values as defined by ASN.1
    val INTEGER_TAG = byteArrayOf(0x02.toByte())
    @JvmField
    val SEQUENCE_TAG = byteArrayOf(0x30.toByte())

    /**
     * Encode an integer according to ASN.1.  For signatures that is all we need, the
     * number is (usually) positive and does not need signed integer encoding.
     */
    @JvmStatic
    fun encodeInteger(sigField: ByteArray): ByteArray {
        // A set top bit would read as negative in two's complement, so a zero byte is prefixed. A
        // 32-byte value starting 0x80 becomes 33 bytes.
        var start = 0
        while (start < sigField.size - 1 && sigField[start] == 0.toByte()) start++
        val trimmed = sigField.copyOfRange(start, sigField.size)
        val field = if (trimmed[0] < 0) {
            byteArrayOf(0) + trimmed
        } else {
            trimmed
        }
        val blob = INTEGER_TAG + encodeLength(field.size)
        val encoded = blob + field
        return encoded
    }

    private fun encodeLength(numOfBytes: Int): ByteArray {
        // If we less than 128 bytes, then we need 1 byte for len
        if (numOfBytes < 128) {
            return byteArrayOf(numOfBytes.toByte())
        }
        // Long form 0x82 is followed by two big-endian length bytes, so 300 bytes encodes as 0x82
        // 0x01 0x2C.
        val sz = numOfBytes / 256
        val rem = numOfBytes % 256
        return byteArrayOf((0x80 or 0x02).toByte(), sz.toByte(), rem.toByte())
    }
}
