/*
 * Wraps freshly generated random bytes as Data, while the class itself also extends
 * java.security.SecureRandom. Each companion builder fills its buffer from a new platform
 * generator. next draws ordinary output with nextBytes, and seed draws seed material with
 * generateSeed; both log only the requested length.
 */
package com.dramevik.mobileid.sdk.encryption

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

class SecureRandom(val value: Data) : java.security.SecureRandom() {

    companion object {

        val log by MidSdkLoggerFactory("Encryption")

        fun next(numBytes: Int): SecureRandom {
            log.d({ "generate next: $numBytes" })
            val rand = java.security.SecureRandom()
            val bytes = ByteArray(numBytes)
            rand.nextBytes(bytes)
            return SecureRandom(bytes)
        }

        fun seed(numBytes: Int): SecureRandom {
            log.d({ "generate seed: $numBytes" })
            val rand = java.security.SecureRandom()
            val bytes = rand.generateSeed(numBytes)
            return SecureRandom(bytes)
        }

    }

    /**
     * Lets callers pass a raw ByteArray, which is wrapped as Data.PlainBytes before reaching the
     * primary constructor.
     */
    constructor(bytes: ByteArray) : this(Data.PlainBytes(bytes))

}
