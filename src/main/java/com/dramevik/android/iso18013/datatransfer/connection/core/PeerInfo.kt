package com.dramevik.android.iso18013.datatransfer.connection.core

import android.bluetooth.BluetoothDevice
import android.nfc.Tag

/**
 * Defines peer information.
 * Peer information can be a bluetoothDevice, an nfcTag or a wifiServiceName; each is optional
 */
data class PeerInfo(
    val bluetoothDevice: BluetoothDevice? = null,
    val nfcTag: Tag? = null,
    val wifiServiceName: String? = null
)
