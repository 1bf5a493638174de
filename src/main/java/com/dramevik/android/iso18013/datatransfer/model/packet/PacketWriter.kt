/*
 * Rebuilds a message by appending each packet's data bytes to a buffer and counting them. write
 * reports whether the packet just added was the last one, and flush clears both buffer and count
 * between messages.
 */
package com.dramevik.android.iso18013.datatransfer.model.packet

import java.io.ByteArrayOutputStream
import java.io.IOException

class PacketWriter {
    private var dataLength: Int = 0
    val dataStream = ByteArrayOutputStream()

    @Throws(IOException::class)
    fun flush() {
        dataStream.flush()
        dataStream.reset()
        // Both the buffered bytes and the counter are reset, so read starts empty again.
        dataLength = 0
    }

    fun length(): Int {
        return dataLength
    }

    fun read(): ByteArray {
        return dataStream.toByteArray()
    }

    @Throws(IOException::class)
    fun write(packet: DataPacket): Boolean {
        // A packet with null data is skipped and reported as not last.
        val data = packet.bytes() ?: return false
        dataLength += data.size
        // Empty data returns false even when the prefix is 0, so an empty packet never ends a
        // message.
        if (data.isNotEmpty()) {
            dataStream.write(data)
            return packet.prefixBytes()?.contentEquals(byteArrayOf(0)) ?: false
        }
        return false
    }

    override fun toString(): String {
        return "PacketWriter(dataStream=$dataStream)"
    }
}
