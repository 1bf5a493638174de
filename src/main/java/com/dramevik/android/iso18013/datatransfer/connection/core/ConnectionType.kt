/*
 * Enumerates connection transports; NONE means no transport, and TYPE_BLE holds a shared BLE
 * label.
 */
package com.dramevik.android.iso18013.datatransfer.connection.core

/**
 * Define connection types
 */
enum class ConnectionType {
    MDOC_BLE_PERIPHERAL,
    MDOC_BLE_CENTRAL,
    NFC,
    WIFIAWARE,
    INTERNET,
    NONE;

    companion object {
        const val TYPE_BLE = "BLE"
    }
}
