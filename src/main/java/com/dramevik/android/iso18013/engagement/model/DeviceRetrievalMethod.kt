/*
 * Models a device retrieval method as a type, a version and transfer options, and each subclass
 * writes itself as the CBOR array [type, version, options map]. The BLE variant fills the options
 * map from its BLE options: two role flags, plus optional 16-byte UUIDs for peripheral and
 * central.
 */
package com.dramevik.android.iso18013.engagement.model

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

import java.nio.ByteBuffer

/**
 * The sealed hierarchy lets DeviceEngagement call buildCbor on any method without knowing its
 * subclass.
 */
sealed class DeviceRetrievalMethod(val type: Long, val version: Long,
                                   val retrievalOptions: TransferOptions
) {

    override fun toString() = "[type:$type, version:$version, retrievalOptions:$retrievalOptions]"

    abstract fun buildCbor(): DataItem?

    class Ble(bleVersion: Long, private val bleOptions: TransferOptions.BleOptions) :
        DeviceRetrievalMethod(
            DEFAULT_BLE_TYPE, bleVersion, bleOptions
        ) {

         override fun buildCbor(): DataItem? {
            val cbor = CborBuilder().addArray()
                .add(type)
                .add(version)
                .addMap()

            // Both role flags are always written, under keys 0 and 1.
            cbor.put(0L, bleOptions.isMDocPeripheral)
            cbor.put(1L, bleOptions.isMDocCentral)

            if (bleOptions.uuidPeripheral != null) {
                // ByteBuffer is big-endian, so the 16 bytes are the most significant half followed
                // by the least significant half. For example, UUID
                // 00000000-0000-0001-0000-000000000002 yields eight bytes ending in 01, then eight
                // bytes ending in 02.
                val bufferPeripheral = ByteBuffer.allocate(16)
                bufferPeripheral.putLong(bleOptions.uuidPeripheral!!.mostSignificantBits)
                bufferPeripheral.putLong(bleOptions.uuidPeripheral!!.leastSignificantBits)
                cbor.put(10L, bufferPeripheral.array())
            }

            if (bleOptions.uuidCentral != null) {
                val bufferCentral = ByteBuffer.allocate(16)
                bufferCentral.putLong(bleOptions.uuidCentral!!.mostSignificantBits)
                bufferCentral.putLong(bleOptions.uuidCentral!!.leastSignificantBits)
                cbor.put(11L, bufferCentral.array())
            }
            // The first end closes the options map and the second closes the outer array. null is
            // returned only if the builder yields nothing.
            return cbor.end().end().build().firstOrNull()
        }
    }

    companion object {
        /**
         * Written as the first array element for every Ble method.
         */
        private const val DEFAULT_BLE_TYPE: Long = 2
    }
}
