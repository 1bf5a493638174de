/*
 * Groups the BLE role flags with the optional central and peripheral UUID bytes and MAC address
 * bytes.
 */
package com.dramevik.android.iso18013.presentment

data class BleSettings(
    val isPeripheralMode: Boolean,
    val isCentralClientMode: Boolean,
    val uuidCentral: ByteArray?,
    val uuidPeripheral: ByteArray?,
    val bleMacAddress: ByteArray?
)
