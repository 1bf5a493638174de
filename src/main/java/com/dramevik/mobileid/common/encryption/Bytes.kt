package com.dramevik.mobileid.common.encryption

import java.math.BigInteger

// Brings an odd-length array to even length: drops a leading zero byte or prepends one.
fun ByteArray.toFixed(): ByteArray {
    var bytes = this

    if (bytes.count() % 2 == 1) {
        if (bytes.first() == 0.toByte()) {
            bytes = bytes.drop(1).toByteArray()
        } else {
            bytes = byteArrayOf(0) + bytes
        }
    }

    return bytes
}

/**
 * Signed big-endian form may carry a leading sign byte, which toFixed then drops or pads to even
 * length.
 */
fun BigInteger.toFixed(): ByteArray = this.toByteArray().toFixed()

/**
 * Integer division truncates, so 96 bits gives 12 bytes and 100 bits also gives 12.
 */
fun Int.numBytes() = this / 8
