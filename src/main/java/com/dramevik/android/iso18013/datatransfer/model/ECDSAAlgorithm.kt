package com.dramevik.android.iso18013.datatransfer.model

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.dramevik.android.iso18013.presentment.CborConvertible
import com.dramevik.android.iso18013.presentment.CoreCborException as CborExceptions
import com.dramevik.android.iso18013.presentment.decodeCbor
import com.dramevik.android.iso18013.presentment.encodeCbor

/**
 * ECDSA algorithms.
 *
 * value : algorithm identifier written to CBOR
 * algoName : java security supported algo name
 */
enum class ECDSAAlgorithm(val value: Int, val algoName: String) : CborConvertible {
    ALGO_SHA256_WITH_ECDSA(-7, "SHA256withECDSA"),
    ALGO_SHA384_WITH_ECDSA(-35, "SHA384withECDSA"),
    ALGO_SHA512_WITH_ECDSA(-36, "SHA512withECDSA"),
    ALGO_NON_WITH_EDDSA(-8, "NonewithEdDSA"),
    /**
     * Alias of SHA256withECDSA so callers can ask for the default without naming a curve hash.
     */
    DEFAULT(ALGO_SHA256_WITH_ECDSA.value, ALGO_SHA256_WITH_ECDSA.algoName);

    /**
     * Describes the algorithm as a string
     */
    override fun toString(): String {
        return "name=$name,ordinalValue=$ordinal,asMapValue={$value,$algoName}"
    }

    fun asString(): String {
        return algoName
    }

    override fun toCbor(): ByteArray = toCborDataItem().encodeCbor()

    override fun toCborDataItem(): DataItem {
        // Encodes as a one-entry map with key 1 mapped to the signed identifier, e.g. {1: -7}.
        val cborPairBuilder =
            CborBuilder().addMap().put(1L, this.value.toLong()).end()
        val cborObjects = cborPairBuilder.build()
        return cborObjects.first()
    }

    companion object {
        //converts from cbor to the corresponding ECDSA algorithm
        @Throws(CborExceptions.CborParseException::class)
        fun fromCbor(signAlgoCbor: ByteArray): ECDSAAlgorithm {
            val dataItem = decodeCbor(signAlgoCbor).first()
            val map = dataItem as? Map
            val signType = map?.get(UnsignedInteger(1L))
            // A missing map or key, or a value that is no integer, is reported as a parse exception.
            return getAlgoById(signType?.toString()?.toIntOrNull() ?: throw CborExceptions.CborParseException())
        }

        fun getAlgoById(algoId: Int): ECDSAAlgorithm {
            values().forEach {
                // DEFAULT reuses -7, so SHA256withECDSA is matched first; unknown identifiers fall
                // back to DEFAULT.
                if (it.value == algoId) {
                    return it
                }
            }
            return DEFAULT
        }
    }
}
