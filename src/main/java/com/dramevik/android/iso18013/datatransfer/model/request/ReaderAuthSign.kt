/*
 * Holds a reader-authentication signature with its signing algorithm and signer certificate,
 * defaulting the algorithm to the CBOR form of ALGO_SHA256_WITH_ECDSA. Equality and hashing depend
 * on the signature bytes alone.
 */
package com.dramevik.android.iso18013.datatransfer.model.request

import co.nstant.`in`.cbor.model.DataItem

import com.dramevik.android.iso18013.datatransfer.model.ECDSAAlgorithm
import com.dramevik.android.iso18013.presentment.toBase64

import java.security.MessageDigest

/**
 * Signed data with a digital signature.
 *
 * @property[signature] Signature.
 * @property[signingAlgorithm] Digital signing algorithm, CBOR-encoded.
 * @property[x509Certificate] X.509 certificate of the signer.
 */
data class ReaderAuthSign(
    val signature: ByteArray?,
    val signingAlgorithm: ByteArray? = ECDSAAlgorithm.ALGO_SHA256_WITH_ECDSA.toCbor(),
    val x509Certificate: DataItem?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReaderAuthSign
        // Two null signatures are equal, and a null on only one side gives false. Non-null arrays
        // are compared by content through MessageDigest.isEqual, not by reference.
        return if (signature != null) MessageDigest.isEqual(
            signature, other.signature ?: return false) else other.signature == null

    }
    /**
     * Hashes only the signature content, matching equals. A null signature hashes to 0.
     */
    override fun hashCode(): Int = signature?.contentHashCode() ?: 0

    override fun toString(): String =
        "[signature=${toBase64(signature)},signingAlgorithm=${toBase64(signingAlgorithm)},x509Certificate=${x509Certificate}]"
}
