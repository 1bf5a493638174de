/*
 * Lists algorithms with a name and bit sizes; unused sizes stay zero.
 */
package com.dramevik.mobileid.common.encryption

sealed class Algorithm(val name: String,
                       val numBits: Int = 0,
                       val tagNumBits: Int = 0,
                       val ivNumBits: Int = 0) {
    /**
     * A 96-bit IV means 12 random bytes via numBytes.
     */
    object AES_256 : Algorithm("AES", 256, 128, 96)
    object ECDH : Algorithm("ECDH")
    object SHA_256 : Algorithm("SHA-256")
}
