/*
 * Acts as the peripheral-role GATT server for a presentment session on top of BleGattServer. A
 * connection event reports the peripheral connection type, starts the owner's connection callback
 * and stops advertising. Any other event, including a disconnect or a null device, is reported as
 * error 1306. The nested factory makes a new server per call and sets its context, configs,
 * transport handler and listener before returning it.
 */
package com.dramevik.android.iso18013.presentment

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.dramevik.android.iso18013.datatransfer.conf.BleConfigs
import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionType
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection

class PeripheralBleServer : BleGattServer() {

    /**
     * Only a non-null device together with state true counts as a connection.
     */
    override fun onDeviceConnectionChanged(device: BluetoothDevice?, state: Boolean) {
        if (device!=null && state) {
            TransferSessionManager.logger?.onLog("ISO18013-Transfer","DEBUG", false,"Connected to device: " + device.address, "BleGattServer")
            handler?.reportConnectionType(ConnectionType.MDOC_BLE_PERIPHERAL)
            handler?.owner?.connectionCallback?.onStart()
            TransferSessionManager.logger?.onLog("ISO18013-Transfer",
                "TTM", false,
                "Stop ble advertising (if needed)....", "BleGattServer")

            // Advertising stops once a client connects; the server then waits for the client's
            // ready state value 0x01.
            advertiser?.stopAdvertising(advertiseCallback)
            TransferSessionManager.logger?.onLog("ISO18013-Transfer",
                "TTM", false,
                "Stop BLE Service advertising...wait for client ready state 0x01", "BleGattServer")

        } else {
            // Each disconnect, and any callback with a null device, reports error 1306 to the
            // handler.
            handler?.reportError(1306)
            TransferSessionManager.logger?.onLog("ISO18013-Transfer","DEBUG", false,"Disconnected from device", "BleGattServer")
        }
    }

    override fun close() {
        this.finishSession()
        // The server and its callback are nulled after the session is finished, so a closed
        // instance is not reused.
        this.gattServer = null
        this.gattServerCallback = null
    }

    override fun getResponseType(): MessageDirection {
        return MessageDirection.REQUEST
    }

    /**
     * Gives each session a fresh server with its context and config, the server-side counterpart
     * of [CredentialWrapper.MdlGattClientFactory].
     */
    class MdlGattServerFactory(private val context: Context?, private val bleConfigs: BleConfigs?) {
        /**
         * Every call returns a separate PeripheralBleServer that shares this factory's context and
         * configs.
         */
        fun create(handler: PresentmentHandler?, listener: TransferListener?): PeripheralBleServer =
            PeripheralBleServer().also {
                it.setContext(context)
                it.bleConfigs = bleConfigs
                it.transport = handler
                it.listener = listener
            }
    }

}
