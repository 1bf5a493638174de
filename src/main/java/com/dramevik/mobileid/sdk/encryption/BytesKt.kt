@file:JvmName("BytesKt")

package com.dramevik.mobileid.sdk.encryption

import java.math.BigInteger

internal fun Int.numBytes() = this / 8

// Brings an odd-length array to even length by dropping a leading zero byte or prepending one.
internal fun ByteArray.toFixed(): ByteArray =
    if (size % 2 == 0) this
    else if (this[0] == 0x00.toByte()) this.copyOfRange(1, size)
    else byteArrayOf(0x00) + this

internal fun BigInteger.toFixed(): ByteArray = this.toByteArray().toFixed()
