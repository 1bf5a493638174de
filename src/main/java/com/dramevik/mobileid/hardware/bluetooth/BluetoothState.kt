package com.dramevik.mobileid.hardware.bluetooth

/**
 * Whether Bluetooth is on; STATE_DEFAULT until the adapter's state is first known.
 */
enum class BluetoothState {
    STATE_DEFAULT,
    STATE_ON,
    STATE_OFF
}
