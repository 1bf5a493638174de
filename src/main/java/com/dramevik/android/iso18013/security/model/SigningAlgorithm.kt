/*
 * Maps COSE algorithm ids to JCA names, sizes and tag lengths, and converts an algorithm to and
 * from a one-entry CBOR map keyed by ALGORITHM_KEY. fromCbor decodes that map and passes the id to
 * getAlgoById, which falls back to DEFAULT_ECDSA for an unknown or missing id.
 */
package com.dramevik.android.iso18013.security.model

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.dramevik.android.iso18013.security.common.CoreException
import com.dramevik.android.iso18013.security.common.decodeCborList
import com.dramevik.android.iso18013.security.common.encodeCbor

enum class SigningAlgorithm(
    val value: Int,
    val keySize: Int,
    val tagLength: Int,
    val provider: String?,
    val algoName: String,
) {
    /**
     * COSEAlgorithmIdentifier ES256
     * */
    SHA256_WITH_ECDSA(-7, 32, 0, null, "SHA256withECDSA"),

    /**
     * COSEAlgorithmIdentifier ES384
     * */
    SHA384_WITH_ECDSA(-35, 48, 0, null, "SHA384withECDSA"),

    /**
     * COSEAlgorithmIdentifier ES512
     * */
    SHA512_WITH_ECDSA(-36, 66, 0, null, "SHA512withECDSA"),

    /**
     * COSEAlgorithmIdentifier EdDSA
     * */
    NONE_WITHEDDSA(-8, 64, 0, "EdDSA", "NonewithEdDSA"),
    /**
     * HMAC sizes here match the hash output length in bits, for example 256 for HmacSHA256, and
     * HMAC_SHA_256_64 differs from HMAC_SHA_256 only by its tag length of 64.
     */
    HMAC_SHA_256_64(4, 256, 64, null, "HmacSHA256"),
    HMAC_SHA_256(5, 256, 256, null, "HmacSHA256"),
    HMAC_SHA_384(6, 384, 384, null, "HmacSHA384"),
    HMAC_SHA_512(7, 512, 512, null, "HmacSHA512"),
    /**
     * These copy the fields of earlier entries, and values() keeps declaration order, so a lookup
     * by id 5 or -7 finds HMAC_SHA_256 or SHA256_WITH_ECDSA first.
     */
    DEFAULT_HMAC(HMAC_SHA_256.value, HMAC_SHA_256.keySize, HMAC_SHA_256.tagLength, null, HMAC_SHA_256.algoName),
    DEFAULT_ECDSA(SHA256_WITH_ECDSA.value, SHA256_WITH_ECDSA.keySize, SHA256_WITH_ECDSA.tagLength, SHA256_WITH_ECDSA.provider, SHA256_WITH_ECDSA.algoName);

    fun asCbor(): ByteArray {
        val dataItem =
            CborBuilder()
                .addMap()
                .put(ALGORITHM_KEY, value.toLong())
                .end()
                .build().first()
        return dataItem.encodeCbor()
    }

    fun asText() = algoName

    override fun toString() = "value=$name,ordinalValue=$ordinal,asMapValue={$value,$algoName}"

    companion object {
        const val ALGORITHM_KEY = 1L

        const val PROVIDER_NONEWITHEDDSA = "EdDSA"

        @Throws(CoreException.CBORParseException::class)
        fun fromCbor(signAlgoCbor: ByteArray?): SigningAlgorithm {
            val signAlgoIntValue = signAlgoCbor?.let { algoCbor ->
                val map = algoCbor.decodeCborList().first() as? Map
                // A missing key, or a first item that is not a map, gives the string "null", and
                // toInt then throws NumberFormatException.
                map?.get(UnsignedInteger(ALGORITHM_KEY)).toString().toInt()
            }
            return getAlgoById(signAlgoIntValue)
        }

        /**
         * For example, fromCbor(null) yields a null id and returns DEFAULT_ECDSA.
         */
        fun getAlgoById(algoId: Int?) = values().find { it.value == algoId } ?: DEFAULT_ECDSA
    }
}
