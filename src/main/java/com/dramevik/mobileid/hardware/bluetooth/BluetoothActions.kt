package com.dramevik.mobileid.hardware.bluetooth

/**
 * Told when the Bluetooth adapter is switched on or off.
 */
interface BluetoothActions {
    fun bluetoothEnabled()

    fun bluetoothDisabled()
}
