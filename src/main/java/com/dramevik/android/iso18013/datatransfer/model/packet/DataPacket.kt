/*
 * Wraps one transfer packet as a one-byte prefix followed by data bytes. The builder splits
 * incoming bytes into those two parts, and isoBytes joins them back together. setBytes and the
 * getters copy arrays, so callers never share the stored data through them.
 */
package com.dramevik.android.iso18013.datatransfer.model.packet

import com.dramevik.android.iso18013.presentment.toBase64
import java.io.ByteArrayOutputStream

class DataPacket private constructor(
    private var dataBytes: ByteArray? = null,
    private var prefixBytes: ByteArray? = null
) : IPacket {

    override fun setBytes(bytes: ByteArray) {
        this.dataBytes = bytes.copyOf()
    }

    override fun bytes(): ByteArray? {
        return dataBytes?.copyOf()
    }

    fun prefixBytes(): ByteArray? {
        return prefixBytes?.copyOf()
    }

    fun isLast(): Boolean {
        // A null prefix also gives false, because it cannot equal the single-byte array {0}.
        return prefixBytes.contentEquals(byteArrayOf(0))
    }

    override fun isoBytes(): ByteArray {
        val outputStream = ByteArrayOutputStream()
        prefixBytes?.let {
            outputStream.write(it)
        }
        dataBytes?.let {
            outputStream.write(it)
        }
        return outputStream.toByteArray()
    }

    override fun length(): Int {
        return dataBytes?.size ?: 0
    }

    override fun toString(): String {
        return "DataPacket(dataBytes=${dataBytes.toBase64()}, prefixBytes=${prefixBytes?.contentToString()})"
    }

    class Builder {
        fun fromIsoBytes(bytes: ByteArray): DataPacket {
            // Empty input gives a packet with no prefix and no data, so length is 0 and isLast is
            // false.
            if (bytes.isEmpty()) return DataPacket()
            val firstByte = bytes.first()
            val data = bytes.copyOfRange(1, bytes.size)
            return DataPacket(data, byteArrayOf(firstByte))
        }

        fun toIsoPacket(bytes: ByteArray, prefix: ByteArray): DataPacket {
            return DataPacket(bytes, prefix)
        }
    }
}
