package com.dramevik.mobileid.hardware.bluetooth

import kotlinx.coroutines.flow.StateFlow

/**
 * The Bluetooth state, kept current while the app watches the adapter.
 */
interface BluetoothStatus {
    val status: StateFlow<BluetoothState>
}
