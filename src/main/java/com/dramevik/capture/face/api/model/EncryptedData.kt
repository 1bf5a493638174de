/*
 * Holds a byte payload with its encrypted master secret, and overrides data-class equality so both
 * arrays compare by content.
 */
package com.dramevik.capture.face.api.model

import java.util.Arrays

data class EncryptedData(val data: ByteArray, val encryptedMasterSecret: ByteArray) {

    // Arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptedData

        if (!Arrays.equals(data, other.data)) return false
        if (!Arrays.equals(encryptedMasterSecret, other.encryptedMasterSecret)) return false

        return true
    }

    /**
     * Mixes both arrays' content hashes with the factor 31, in line with equals, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = Arrays.hashCode(data)
        result = 31 * result + Arrays.hashCode(encryptedMasterSecret)
        return result
    }
}
