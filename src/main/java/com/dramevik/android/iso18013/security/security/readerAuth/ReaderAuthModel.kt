/*
 * Holds a signature, signing algorithm bytes and a CBOR certificate item, with equality and
 * hashing based only on the signature contents.
 */
package com.dramevik.android.iso18013.security.security.readerAuth

import co.nstant.`in`.cbor.model.DataItem

import com.dramevik.android.iso18013.security.common.toHexString

import java.security.MessageDigest

class ReaderAuthModel(
    val signature: ByteArray?,
    val signingAlgorithm: ByteArray?,
    val x509Certificate: DataItem?
) {

    /**
     * Two models with equal signature bytes are equal even when the algorithm or certificate
     * differ, and two null signatures are also equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as ReaderAuthModel

        // MessageDigest.isEqual compares the arrays by content, so distinct arrays holding the
        // same bytes match.
        return if (signature != null) {
            that.signature != null && MessageDigest.isEqual(signature, that.signature)
        } else {
            that.signature == null
        }
    }

    override fun hashCode(): Int {
        // Hashes only the signature contents to stay consistent with equals; a null signature
        // hashes to 0.
        var result = if (signature != null) signature.contentHashCode() else 0
        return result
    }

    override fun toString(): String {
        return "[signature=" + signature.toHexString() +
                ",signingAlgorithm=" + signingAlgorithm.toHexString() +
                ",x509Certificate=" + x509Certificate + "]"

    }
}
