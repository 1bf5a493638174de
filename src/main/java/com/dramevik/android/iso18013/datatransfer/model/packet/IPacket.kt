/*
 * Contract for a packet that stores raw data and renders its wire-format bytes.
 */
package com.dramevik.android.iso18013.datatransfer.model.packet

import java.io.IOException

interface IPacket {
    fun setBytes(dataBytes: ByteArray)
    fun bytes(): ByteArray?
    @Throws(IOException::class)
    fun isoBytes(): ByteArray
    fun length(): Int
}
