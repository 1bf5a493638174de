/*
 * Maps MAC algorithm ids to key sizes and HMAC algorithm names, and encodes an id as a one-entry
 * CBOR map.
 */
package com.dramevik.android.iso18013.datatransfer.model

import co.nstant.`in`.cbor.CborBuilder
import com.dramevik.android.iso18013.presentment.encodeCbor

enum class MACAlgorithm(val value : Int,val keySize: Int,val algoName: String) {

    HMAC_SHA_256_64(4, 256, "HmacSHA256"),
    HMAC_SHA_256(5, 256, "HmacSHA256"),
    HMAC_SHA_384(6, 384, "HmacSHA384"),
    HMAC_SHA_512(7, 512, "HmacSHA512"),
    /**
     * DEFAULT copies all three of HMAC_SHA_256's values, so both carry id 5.
     */
    DEFAULT(HMAC_SHA_256.value, HMAC_SHA_256.keySize, HMAC_SHA_256.algoName);

    fun toCbor(): ByteArray {
        val cborObject = CborBuilder()
            .addMap()
            .put(1L, this.value.toLong())
            .end()
            .build()
        // For example, HMAC_SHA_384 encodes the map {1: 6}.
        return cborObject.first().encodeCbor()
    }

    companion object {
        // Falls back to DEFAULT when no algorithm has the given id
        fun getAlgoById(algoId: Int): MACAlgorithm {
            // Entries are checked in declaration order, so id 5 matches HMAC_SHA_256 first and
            // DEFAULT is returned only for unknown ids.
            for (algorithm in values()) {
                if (algorithm.value == algoId) {
                    return algorithm
                }
            }
            return DEFAULT
        }
    }
}
