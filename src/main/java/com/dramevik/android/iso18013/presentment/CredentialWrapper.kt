/*
 * Runs the client side of the BLE transfer as a subclass of BleGattTransfer, reacting to GATT
 * write completions and characteristic notifications. Write completions drive a small state
 * machine over PresentmentState: a write to the service-UUID characteristic resets it to READY,
 * and READY moves to RECEIVING. Once a packet send has begun, each later acknowledgement sends the
 * next queued chunk. Notifications are routed by characteristic UUID: data on the read UUID
 * becomes a DataPacket, and a single 0x02 byte on the service UUID ends the session. The UUID
 * getters map the roles that the base class asks for onto fixed BleUuids values or the configured
 * service UUID.
 */
package com.dramevik.android.iso18013.presentment

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.dramevik.android.iso18013.datatransfer.conf.BleConfigs
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import com.dramevik.android.iso18013.datatransfer.model.packet.DataPacket
import java.security.MessageDigest
import java.util.UUID

class CredentialWrapper : BleGattTransfer() {
    /**
     * Each factory creates one new CredentialWrapper and hands it to the base GattClientFactory.
     */
    class MdlGattClientFactory(context: Context?, configs: BleConfigs?) :
        BleGattTransfer.GattClientFactory(context, configs, CredentialWrapper())

    /**
     * The state is shared with the base class and with sendNextPacket, so the branch taken depends
     * on what earlier callbacks left in this.state.
     */
    override fun handleCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        /**
         * The base handling runs before any state change here, so it still sees the state from
         * before this write.
         */
        super.handleCharacteristicWrite(gatt, characteristic, status)
        /**
         * A status of 0 is BluetoothGatt.GATT_SUCCESS; any other status is only logged and leaves
         * the state unchanged.
         */
        if (status == 0) {
            if (characteristic?.uuid == getServiceUuid()) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "Received handleOnCharacteristicWrite in State",
                    tagName()
                )
                // The switch below therefore always takes the READY branch for this
                // characteristic, so a successful write to it always ends in RECEIVING.
                this.state = PresentmentState.READY
            }

            when (this.state) {
                PresentmentState.READY -> {
                    this.state = PresentmentState.RECEIVING

                    // Looks up the server-to-client characteristic on the connected GATT
                    mGatt?.getService(getWriteUuid())?.getCharacteristic(getReadUuid())
                }
                PresentmentState.RECEIVING -> {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "Received *** characteristic = " + characteristic?.uuid,
                        tagName()
                    )
                }
                // A write completing in SENDING is an acknowledged chunk; with an empty or null
                // queue nothing more is sent here.
                PresentmentState.SENDING -> {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "Sending response completed",
                        tagName()
                    )
                    // Each acknowledged chunk lets the next one go; the last one moves to SENT.
                    if (!packetQueue.isNullOrEmpty()) this.sendNextPacket()
                }
                PresentmentState.SEND_PACKET -> {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "Send Packet",
                        tagName()
                    )
                    // The state is set before sending, so the acknowledgement of this first chunk
                    // arrives in the SENDING branch, which continues with the queue.
                    this.state = PresentmentState.SENDING
                    this.sendNextPacket()
                }
                else -> {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "mIsoStep=" + this.state,
                        tagName()
                    )
                }
            }
        } else {
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "TBS",
                false,
                "handleOnCharacteristicWrite failure with status=$status on characteristic=$characteristic",
                tagName()
            )
        }
    }

    /**
     * Dispatches on the UUID of the changed characteristic; a null characteristic gives a null
     * UUID and falls to the else branch.
     */
    override fun handleCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {
        super.handleCharacteristicChanged(characteristic);
        val data = characteristic?.getValue()
        val receivedUuid: UUID? = characteristic?.uuid
        when (receivedUuid) {
            // Every notification on the read UUID sets RECEIVING, even when its value is null and
            // no packet is built.
            getReadUuid() -> {
                this.state = PresentmentState.RECEIVING;
                if (data != null) {
                    // The raw notification bytes are parsed with fromIsoBytes, and receivePacket
                    // takes the resulting packet.
                    val mDoc = DataPacket.Builder().fromIsoBytes(data)
                    this.receivePacket(mDoc)
                }
            }
            getIndicateUuid() -> {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "Receiving Packets",
                    tagName()
                )
            }
            getServiceUuid() -> {
                // When the reader sends 0x02, dispose the connection
                if (data != null) {
                    // MessageDigest.isEqual checks both length and content, so only the exact
                    // one-byte value 0x02 counts; for example, bytes 02 00 do not.
                    val isTerminated: Boolean = MessageDigest.isEqual(
                        data, byteArrayOf(2)
                    )
                    if (isTerminated) {
                        // The session is finished before listeners are told the connection closed,
                        // so they see it already torn down.
                        this.finishSession();
                        TransferSessionManager.logger?.onLog(
                            "ISO18013-Transfer",
                            "TBS",
                            false,
                            "STOP bytes received, going to dispose the connection. status : $isTerminated",
                            tagName()
                        )
                        this.notifyConnectionClosed(true);
                    }
                }
            }
            else -> {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "\"\\nUndefined Char Received fir UUID(" + characteristic?.uuid + ") data Value=\" + data.encodeToHex()",
                    tagName()
                )
            }
        }
    }

    /**
     * The service UUID getter returns a characteristic UUID, and it is the one that both resets
     * the write state machine and carries the stop byte.
     */
    override fun getServiceUuid(): UUID = BleUuids.uuidCharacteristic5
    override fun getReadUuid(): UUID = BleUuids.uuidCharacteristic7


    /**
     * The GATT service that is looked up comes from bleConfigs.bleServiceUUID(); when the configs
     * or that value are null, BleUuids.defaultServiceUuid is used.
     */
    override fun getWriteUuid(): UUID {
        return this.bleConfigs?.bleServiceUUID() ?: BleUuids.defaultServiceUuid
    }

    override fun getNotifyUuid(): UUID = BleUuids.uuidCharacteristic8
    override fun getIndicateUuid(): UUID = BleUuids.uuidCharacteristic6

    override fun getResponseType(): MessageDirection = MessageDirection.REQUEST

    /**
     * The log reports mStateCharacteristic, but notifications are enabled on
     * mClientCharacteristic.
     */
    override fun onSessionReady() {
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "DEBUG",
            false,
            "Subscribing Service Characteristic, uuid=${mStateCharacteristic?.uuid}, permissions:${mStateCharacteristic?.permissions}",
            tagName()
        )
        val flag = this.enableNotification(this.mClientCharacteristic)

        // A failure to enable notifications is only logged; the session goes on without any retry
        // or error callback.
        if (!flag) {
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer", "TBS", false,
                "Error while enabling notification for Server to Client Characteristic ", tagName()
            )

        }
    }

    /**
     * Closing only finishes the session; this class clears no fields here.
     */
    override fun close() {
        this.finishSession()
    }

    override fun tagName() = "MdlBleGattClient"
}
