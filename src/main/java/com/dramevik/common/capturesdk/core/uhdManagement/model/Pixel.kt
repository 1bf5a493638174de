/*
 * Wraps a pixel's raw bytes so that equality and hashing follow the byte contents rather than
 * array identity, which data class defaults would use.
 */
package com.dramevik.common.capturesdk.core.uhdManagement.model

data class Pixel(val data: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Pixel

        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }
}
