/*
 * Models retrieval methods as a sealed hierarchy sharing a type, version and TransferConfig; the
 * BLE variant fixes type 2 and builds its own CBOR form.
 */
package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.android.iso18013.presentment.TransferConfig.BleTransferConfig
import java.nio.ByteBuffer

sealed class RetrievalMethod(
    val type: Long,
    val version: Long,
    val retrievalOptions: TransferConfig
) {
    override fun toString(): String =
        "[type:$type, version:$version, retrievalOptions:$retrievalOptions]"

    abstract fun toDataItem(): DataItem?


    /**
     * BLE retrieval method, encoded as an array of type, version and an options map.
     */
    class BleRetrievalMethod(version: Long, val bleOptions: BleTransferConfig) :
        RetrievalMethod(2, version, bleOptions) {
        override fun toDataItem(): DataItem? {
            val builder =
                CborBuilder().addArray().add(type).add(version).addMap()
            // Keys 0 and 1 are always present; keys 10 and 11 are added only when the matching
            // UUID is non-null.
            builder.put(0L, bleOptions.isMdlAsPeripheral)
            builder.put(1, bleOptions.isMdlAsClient)
            bleOptions.bleUUIDServer?.let {
                // Each UUID becomes 16 bytes, most significant half first, because ByteBuffer
                // writes big-endian by default.
                val blob = ByteBuffer.wrap(ByteArray(16))
                blob.putLong(it.mostSignificantBits)
                blob.putLong(it.leastSignificantBits)
                builder.put(10, blob.array())
            }
            bleOptions.bleUUIDClient?.let {
                val blob = ByteBuffer.wrap(ByteArray(16))
                blob.putLong(it.mostSignificantBits)
                blob.putLong(it.leastSignificantBits)
                builder.put(11, blob.array())
            }
            // The two end calls close the map and then the array; build yields one top-level item,
            // which is returned.
            val dataItems: List<DataItem> = builder.end().end().build()
            return dataItems.firstOrNull()
        }
    }
}
