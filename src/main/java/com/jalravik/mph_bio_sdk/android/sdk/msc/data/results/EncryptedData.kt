package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results

/**
 * Encrypted data of the [Metadata]
 *
 * @param data: data as an array of bytes.
 * @param encryptedMaster: the master secret generated to encrypted the data.
 */
data class EncryptedData(val data: ByteArray, val encryptedMaster: ByteArray) {
    /**
     * Arrays are compared by content, since the data class default would compare array references
     * and treat equal bytes as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptedData

        if (!data.contentEquals(other.data)) return false
        if (!encryptedMaster.contentEquals(other.encryptedMaster)) return false

        return true
    }

    /**
     * Hash follows contentHashCode so it agrees with the content-based equals.
     */
    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + encryptedMaster.contentHashCode()
        return result
    }
}
