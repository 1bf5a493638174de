/*
 * Reader-side BLE GATT client that tells BleGattTransfer which characteristics to use. Indications
 * come from the server-to-client characteristic and reads from the client-to-server one. No notify
 * characteristic is set. Writes go to the configured service UUID or the default. Changed
 * characteristics go to the base class first; the per-UUID branches here add nothing. Factory
 * gives GattClientFactory a fresh instance with its context and config.
 */
package com.dramevik.android.iso18013.presentment

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.dramevik.android.iso18013.datatransfer.conf.BleConfigs
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import java.util.UUID

class ReaderBleGattClient :
    BleGattTransfer() {
    override fun onSessionReady() {
        // Do nothing!
    }

    override fun getServiceUuid(): UUID {
        return BleUuids.UUID_CHARACTERSTIC_CENTRAL_STATE
    }

    override fun close() {
        this.finishSession()
    }

    override fun getIndicateUuid(): UUID {
        return BleUuids.UUID_CHARACTERSTIC_CENTRAL_SERVER2CLIENT
    }

    /**
     * Returning null means no characteristic is set up for notifications.
     */
    override fun getNotifyUuid(): UUID? {
        return null
    }

    override fun getResponseType(): MessageDirection {
        return MessageDirection.RESPONSE
    }

    override fun getReadUuid(): UUID {
        return BleUuids.UUID_CHARACTERSTIC_CENTRAL_CLIENT2SERVER
    }

    override fun tagName(): String {
        return "RdrBleGattClient"
    }

    /**
     * The base class sees every change first; the branches below leave the value unused.
     */
    override fun handleCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {
        super.handleCharacteristicChanged(characteristic)
        val value = characteristic?.value
        when (characteristic?.uuid) {
            getReadUuid() -> {
            }

            getIndicateUuid() -> {
            }

            getServiceUuid() -> {
            }

            else -> {
                // IGNORE
            }
        }
    }

    /**
     * The default service UUID is used when bleConfigs is null or gives no UUID.
     */
    override fun getWriteUuid(): UUID = bleConfigs?.bleServiceUUID() ?: BleUuids.defaultServiceUuid

    /**
     * Each Factory creates its own ReaderBleGattClient instance.
     */
    class Factory(context: Context, config: BleConfigs) :
        BleGattTransfer.GattClientFactory(context, config, ReaderBleGattClient())
}
