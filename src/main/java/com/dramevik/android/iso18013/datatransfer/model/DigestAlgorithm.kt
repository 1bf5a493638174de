/*
 * Names digest algorithms by their Java names; DEFAULT reuses SHA-256's name.
 */
package com.dramevik.android.iso18013.datatransfer.model

enum class DigestAlgorithm(val algoName: String) {
    SHA_256("SHA-256"),
    SHA_384("SHA-384"),
    SHA_512("SHA-512"),
    DEFAULT(SHA_256.algoName);

    companion object {
        fun findByName(algoname: String): DigestAlgorithm {
            // "SHA-256" hits SHA_256 first, so DEFAULT only results from unmatched names.
            values().forEach {
                if (it.algoName == algoname) {
                    return it
                }
            }
            return DEFAULT
        }
    }
}
