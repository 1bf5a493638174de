/*
 * Computes SHA-256 digests of byte arrays and renders bytes as lowercase hex text.
 */
package com.dramevik.mscprovider

import java.security.MessageDigest

/**
 * Each byte yields exactly two digits, e.g. 0x0a becomes "0a".
 */
internal fun ByteArray.toHex(): String =
    joinToString(separator = "") { "%02x".format(it) }

internal fun ByteArray.sha256(): ByteArray {
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(this)
    return digest.digest()
}
