/*
 * Runs the peripheral side of a BLE data transfer as a GATT server. startWork builds one primary
 * service with a state, a server-to-client and a client-to-server characteristic, prepares the
 * advertising settings and data, and opens the server; the onServiceAdded callback then starts
 * advertising with those prepared values. A client writes single bytes to the state characteristic
 * to start or stop a session. It writes packets to the client-to-server characteristic, which are
 * decoded and handed to receivePacket. Outgoing bytes go through processIncomingData, prepareData
 * and drainTransferQueue, and verifyValue pushes a value to the first connected device. isReady
 * stops advertising and closes the server.
 */
package com.dramevik.android.iso18013.presentment

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.os.ParcelUuid
import com.dramevik.android.iso18013.common.toHex
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import com.dramevik.android.iso18013.datatransfer.model.packet.DataPacket
import java.security.MessageDigest
import java.util.Arrays
import java.util.HashSet
import java.util.UUID

/**
 * Subclasses supply onDeviceConnectionChanged, which this class calls with true when the start
 * byte arrives and with false on a clean disconnect.
 */
abstract class BleGattServer : BleDataTransfer() {

    /**
     * Stays null until startWork opens it, and is set back to null when a connected device
     * disconnects cleanly. The callbacks dereference it with !!, so they assume a server is open.
     */
    var gattServer: BluetoothGattServer? = null
    /**
     * Built anew by each startWork call. addCharacteristicToService needs it non-null.
     */
    var service: BluetoothGattService? = null
    /**
     * Reset to an empty HashSet by each startWork, so reading it before the first startWork throws
     * UninitializedPropertyAccessException. A device is added when it writes the start byte, and
     * verifyValue notifies only the first device it iterates.
     */
    lateinit var connectedDevices: MutableSet<BluetoothDevice>

    override fun tagName(): String = "BleGattServer"
    /**
     * The UUID getters map onto the GATT layout built in startWork as they stand. getServiceUuid
     * is the state characteristic, getIndicateUuid is server-to-client, getReadUuid is
     * client-to-server, and getWriteUuid is the service itself.
     */
    override fun getServiceUuid(): UUID = BleUuids.UUID_CHARACTERSTIC_CENTRAL_STATE
    override fun getIndicateUuid(): UUID = BleUuids.UUID_CHARACTERSTIC_CENTRAL_SERVER2CLIENT
    override fun getReadUuid(): UUID = BleUuids.UUID_CHARACTERSTIC_CENTRAL_CLIENT2SERVER
    override fun getNotifyUuid(): UUID? = null
    /**
     * Used both as the primary service UUID and as the UUID placed in the advertising packet, so a
     * scanner finds the same UUID it will later discover. It falls back to
     * BleUuids.defaultServiceUuid when bleConfigs is null or gives no UUID.
     */
    override fun getWriteUuid(): UUID = bleConfigs?.bleServiceUUID() ?: BleUuids.defaultServiceUuid

    /**
     * Kept as a property so isReady can later stop the same advertiser that onServiceAdded
     * started.
     */
    var advertiser: BluetoothLeAdvertiser? = null
    var advertiseSettings: AdvertiseSettings? = null
    var advertiseData: AdvertiseData? = null
    var scanResponseData: AdvertiseData? = null
    /**
     * Receives the result of startAdvertising, which is issued from onServiceAdded.
     */
    val advertiseCallback = object : AdvertiseCallback() {
        override fun onStartFailure(errorCode: Int) {
            super.onStartFailure(errorCode)

            // Turns the platform error code into its constant name only for the log line. Any code
            // not listed is logged with a generic text.
            val statusText = when (errorCode) {
                ADVERTISE_FAILED_ALREADY_STARTED -> "ADVERTISE_FAILED_ALREADY_STARTED"
                ADVERTISE_FAILED_DATA_TOO_LARGE -> "ADVERTISE_FAILED_DATA_TOO_LARGE"
                ADVERTISE_FAILED_TOO_MANY_ADVERTISERS -> "ADVERTISE_FAILED_TOO_MANY_ADVERTISERS"
                ADVERTISE_FAILED_INTERNAL_ERROR -> "ADVERTISE_FAILED_INTERNAL_ERROR"
                ADVERTISE_FAILED_FEATURE_UNSUPPORTED -> "ADVERTISE_FAILED_FEATURE_UNSUPPORTED"
                else -> "Not advertizing.."
            }

            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "Not broadcasting: errorCode=$errorCode,statusText=$statusText",
                "BleGattServer"
            )
            // Every start failure reports the same code to the handler, whatever errorCode was.
            handler?.reportError(1319)
        }

        override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
            super.onStartSuccess(settingsInEffect)

            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "Broadcasting successful; $settingsInEffect",
                "BleGattServer"
            )
            // Advertising success already marks the session active, before any client has written
            // the start byte.
            sessionActive = true
        }
    }

    /**
     * Handed to openGattServer in startWork. All GATT traffic from the client arrives through this
     * object.
     */
    var gattServerCallback: BluetoothGattServerCallback? =
        object : BluetoothGattServerCallback() {

            // Runs after gattServer.addService in startWork. Advertising starts only here, so
            // clients never see an advertised service that has not yet been registered.
            override fun onServiceAdded(status: Int, service: BluetoothGattService) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "on bluetooth service added,  status=$status",
                        "BleGattServer"
                    )

                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "Advertise ble service....",
                        "BleGattServer"
                    )
                    val advertiser: BluetoothLeAdvertiser?
                    if (!getBluetoothAdapter()?.isMultipleAdvertisementSupported!! &&
                        (getBluetoothAdapter()?.bluetoothLeAdvertiser == null )
                    ) {
                         handler?.reportError(1322)
                         return
                    }
                    // The permission check comes before the system feature check, and each failure
                    // reports its own code without advertising.
                    if (!BluetoothPermissionChecker.isPermissionRequested(context!!)) {
                        handler?.reportError(1320)
                    } else if (!BluetoothPermissionChecker.checkSystemFeature(context!!)) {
                        handler?.reportError(1321)
                    } else {
                        try {
                            advertiser = getBluetoothAdapter()?.bluetoothLeAdvertiser
                            this@BleGattServer.advertiser = advertiser
                            // advertiseSettings, advertiseData and scanResponseData were set in
                            // startWork before addService, so they are non-null by the time this
                            // callback runs.
                            advertiser!!.startAdvertising(
                                this@BleGattServer.advertiseSettings,
                                this@BleGattServer.advertiseData,
                                this@BleGattServer.scanResponseData,
                                this@BleGattServer.advertiseCallback
                            )
                        } catch (ex: SecurityException) {
                            // startAdvertising throws SecurityException when the runtime advertise
                            // permission is missing. This is reported with the same code as the
                            // failed permission check above.
                            TransferSessionManager.logger?.onLog(
                                "ISO18013-Transfer",
                                "DEBUG",
                                false,
                                "Need android.permission.BLUETOOTH_ADVERTISE permission for AttributionSource $ex",
                                "BleGattServer"
                            )
                            handler?.reportError(1320)
                        }
                    }
                } else {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "FAILED TO ADD THE BLUETOOTH SERVICE: status=$status",
                        "BleGattServer"
                    )
                    // A status other than GATT_SUCCESS means the service was not added, so
                    // advertising never starts.
                    handler?.reportError(1323)
                }
            }

            override fun onConnectionStateChange(
                device: BluetoothDevice, status: Int, newState: Int
            ) {
                TransferSessionManager.logger?.onLog("ISO18013-Transfer", "DEBUG", false, "***BLESGattServer handleOnConnectionStateChange>; status:$status; newState:$newState,isRunning:$sessionActive$device", "BleGattServer")
                // Only a clean disconnect, with status 0, tears down the server. A disconnect with
                // an error status is just logged, and the server stays open.
                if (status == 0 && newState == BluetoothProfile.STATE_DISCONNECTED) {
                    TransferSessionManager.logger?.onLog("ISO18013-Transfer", "TBS", false, "**BLESGattServer DISCONNECTED", "BleGattServer")
                    onDeviceConnectionChanged(device, false)
                    // After close the server is dropped. A new session needs another startWork,
                    // which opens a fresh server with the same callback.
                    gattServer!!.close()
                    gattServer = null
                    sessionActive = false
                }
            }

            // Hands the negotiated MTU to updateMtu, which the base class uses for packet sizing.
            override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
                TransferSessionManager.logger?.onLog("ISO18013-Transfer", "DEBUG", false, "handleOnMtuChanged->MtuSize request=>$mtu device=$device", "BleGattServer")
                updateMtu(mtu)
            }


            // Dispatches on which characteristic was written, then acknowledges the write with
            // GATT_SUCCESS whenever a response is needed, whatever the branch did.
            override fun onCharacteristicWriteRequest(
                device: BluetoothDevice,
                requestId: Int,
                characteristic: BluetoothGattCharacteristic,
                preparedWrite: Boolean,
                responseNeeded: Boolean,
                offset: Int,
                value: ByteArray
            ) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "In handleOnWriteCharacteristic",
                    "BleGattServer"
                )
                // State characteristic: a value is acted on only when it is exactly one byte,
                // either 1 or 2. A longer value such as [1, 0] matches neither and is just
                // acknowledged.
                if (characteristic.uuid === getServiceUuid()) {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "characteristic.uuid=${characteristic.uuid}, value=${value.toBase64()}",
                        "BleGattServer"
                    )

                    // MessageDigest.isEqual also compares lengths, so only the single-byte array
                    // [1] counts as the start signal.
                    if (MessageDigest.isEqual(value, byteArrayOf(1))) {
                        state = PresentmentState.READY
                        TransferSessionManager.logger?.onLog(
                            "ISO18013-Transfer",
                            "DEBUG",
                            false,
                            "Received Start Bytes",
                            "BleGattServer"
                        )
                        // The device must be registered before onDeviceConnectionChanged runs,
                        // because verifyValue sends only to devices in this set.
                        connectedDevices.add(device)
                        sessionActive = true
                        onDeviceConnectionChanged(device, true)
                    }
                    // The stop byte [2] ends the session through finishSession and then reports
                    // the connection as closed with true.
                    if (MessageDigest.isEqual(value, byteArrayOf(2))) {
                        TransferSessionManager.logger?.onLog(
                            "ISO18013-Transfer",
                            "DEBUG",
                            false,
                            "Received Stop Bytes",
                            "BleGattServer"
                        )
                        finishSession()
                        TransferSessionManager.logger?.onLog(
                            "ISO18013-Transfer",
                            "TBS",
                            false,
                            "STOP bytes received, going to dispose the connection. status" + true,
                            "BleGattServer"
                        )
                        notifyConnectionClosed(true)
                    }

                } else if (characteristic.uuid === getReadUuid()) {
                    // Client-to-server characteristic: each write carries one packet in ISO byte
                    // form, which DataPacket.Builder decodes before handing it to receivePacket
                    // for reassembly.
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "receive Packet ${value.toBase64()}",
                        "BleGattServer"
                    )
                    state = PresentmentState.RECEIVING
                    val receivedPacket = DataPacket.Builder().fromIsoBytes(value)
                    receivePacket(receivedPacket)
                } else if (characteristic.uuid === getIndicateUuid()) {
                    // A write to the server-to-client characteristic changes only the state and
                    // carries no data.
                    state = PresentmentState.SENDING
                }
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "preparedWrite=$preparedWrite , responseNeeded=$responseNeeded , Status=" + BluetoothGatt.GATT_SUCCESS,
                    "BleGattServer"
                )
                // Writes without response, such as the WRITE_NO_RESPONSE characteristics, come
                // with responseNeeded false and get no reply.
                if (responseNeeded) {
                    gattServer!!.sendResponse(
                        device,
                        requestId,
                        BluetoothGatt.GATT_SUCCESS,
                        0,
                        null
                    )
                }
            }

            // Serves only whole-value reads. A read at any non-zero offset, as a client would
            // issue for a long read, is refused with GATT_INVALID_OFFSET.
            override fun onCharacteristicReadRequest(
                device: BluetoothDevice,
                requestId: Int,
                offset: Int,
                characteristic: BluetoothGattCharacteristic
            ) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "TBS",
                    false,
                    "onCharacteristicReadRequest: uuid=" + characteristic.uuid + ", Value= " + characteristic.value.toHex(),
                    "BleGattServer"
                )
                if (offset != 0) {
                    gattServer!!.sendResponse(
                        device,
                        requestId,
                        BluetoothGatt.GATT_INVALID_OFFSET,
                        offset,
                        null
                    )
                    return
                }
                gattServer!!.sendResponse(
                    device,
                    requestId,
                    BluetoothGatt.GATT_SUCCESS,
                    offset,
                    characteristic.value
                )
            }

            // Only logs the result. Pacing of outgoing packets is not tied to this callback here.
            override fun onNotificationSent(device: BluetoothDevice, status: Int) {
                TransferSessionManager.logger?.onLog("ISO18013-Transfer", "DEBUG", false, "Notification sent. Status:$status, device=$device", "BleGattServer")
            }

            // Validates writes to the client configuration descriptor against the owning
            // characteristic's properties. Any other descriptor stores the value and succeeds.
            override fun onDescriptorWriteRequest(
                device: BluetoothDevice, requestId: Int, descriptor: BluetoothGattDescriptor,
                preparedWrite: Boolean, responseNeeded: Boolean, offset: Int, value: ByteArray
            ) {
                TransferSessionManager.logger?.onLog("ISO18013-Transfer", "DEBUG", false, "onDescriptorWriteRequest:" + descriptor.characteristic.uuid + " " + offset + "  " + value.toHex(), "BleGattServer")
                var status = BluetoothGatt.GATT_SUCCESS
                if (descriptor.uuid === BleUuids.clientConfigDescriptorUuid) {

                    val characteristic = descriptor.characteristic
                    val supportsNotifications =
                        characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY

                    val supportsIndications =
                        characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE

                    // For example, a characteristic with neither NOTIFY nor INDICATE gets
                    // GATT_REQUEST_NOT_SUPPORTED, and a 3-byte value gets
                    // GATT_INVALID_ATTRIBUTE_LENGTH.
                    if (!(supportsNotifications != 0 || supportsIndications != 0)) {
                        status = BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED
                    } else if (value.size != 2) {
                        status = BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH
                    } else if (Arrays.equals(value, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                        status = BluetoothGatt.GATT_SUCCESS
                        descriptor.value = value
                    } else if (supportsNotifications != 0 && Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        status = BluetoothGatt.GATT_SUCCESS
                        descriptor.value = value
                    } else if (supportsIndications != 0 && Arrays.equals(value, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                        status = BluetoothGatt.GATT_SUCCESS
                        descriptor.value = value
                    } else {
                        status = BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED
                    }
                } else {
                    status = BluetoothGatt.GATT_SUCCESS
                    descriptor.value = value
                }

                // The response carries the status chosen above, so a rejected value reaches the
                // client as an error.
                if (responseNeeded) {
                    gattServer!!.sendResponse(
                        device, requestId, status,
                        0, null
                    )
                }

                // Descriptor of the server-to-client characteristic written
                val char = descriptor.characteristic
                // Only a successful subscription on the server-to-client characteristic moves the
                // state forward. A disable write leaves the state unchanged.
                if (char?.uuid == getIndicateUuid() && status == BluetoothGatt.GATT_SUCCESS &&
                    !Arrays.equals(value, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
                ) {
                    state.compareTo(PresentmentState.READY)
                    state = PresentmentState.S2CDSSCRIPTOR_WRITE
                }
            }

            // Uses the same offset rule as characteristic reads: only offset 0 is served, with the
            // descriptor's whole current value.
            override fun onDescriptorReadRequest(
                device: BluetoothDevice,
                requestId: Int,
                offset: Int,
                descriptor: BluetoothGattDescriptor
            ) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "TTM",
                    false,
                    "Device tried to read descriptor: " + descriptor.uuid,
                    "BleGattServer"
                )
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "Value: " + descriptor.value.toBase64(),
                    "BleGattServer"
                )
                if (offset != 0) {
                    gattServer!!.sendResponse(
                        device, requestId, BluetoothGatt.GATT_INVALID_OFFSET,
                        offset, null
                    )
                    return
                }
                gattServer!!.sendResponse(
                    device, requestId, BluetoothGatt.GATT_SUCCESS,
                    offset, descriptor.value
                )
            }
        }


    /**
     * The platform's add result is only logged, so a characteristic that fails to be added does
     * not stop startWork.
     */
    fun addCharacteristicToService(characteristic: BluetoothGattCharacteristic?) {
        val addCharacteristic = service!!.addCharacteristic(characteristic)
        TransferSessionManager.logger?.onLog("ISO18013-Transfer", "DEBUG", false, "Characteristics Add : ${characteristic?.uuid} Status : $addCharacteristic", "BleGattServer")
    }

    /**
     * Optionally attaches a readable and writable descriptor before adding the characteristic to
     * service. Passing a null descriptorUuid adds the bare characteristic.
     */
    fun addCharacteristicWithDescriptor(
        characteristic: BluetoothGattCharacteristic,
        descriptorUuid: UUID?
    ) {
        if (descriptorUuid != null) {
            val descriptor = BluetoothGattDescriptor(
                descriptorUuid,
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
            )
            // The descriptor starts out holding ENABLE_INDICATION_VALUE, and a read returns that
            // value until a client writes its own.
            val value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            descriptor.value = value
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "createDescriptor descriptor.value=" + descriptor.value.toBase64(),
                "BleGattServer"
            )
            characteristic.addDescriptor(descriptor)
        }
        addCharacteristicToService(characteristic)
    }

    /**
     * Builds the service and advertising data, then either opens a new GATT server or, if GATT
     * connections already exist, reports an error and tears down instead.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun startWork() {
        // The base class setup runs first, since the code below uses its bluetoothManager,
        // bleConfigs, context and handler.
        super.startWork()
        var hasPendingConnection = false
        service = BluetoothGattService(getWriteUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY)

        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "DEBUG",
            false,
            "Setup BLE server characteristics...." + "",
            "BleGattServer"
        )

        // State characteristic that receives the start and stop bytes. It is writable without
        // response and can notify.
        val stateCharacteristic = BluetoothGattCharacteristic(
            getServiceUuid(),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_READ or
                    BluetoothGattCharacteristic.PERMISSION_WRITE
        )

        addCharacteristicWithDescriptor(stateCharacteristic, BleUuids.clientConfigDescriptorUuid)

        // Server-to-client characteristic. It allows only notifications, so verifyValue sends to
        // it without confirmation.
        val server2ClientCharacteristic = BluetoothGattCharacteristic(
            getIndicateUuid(),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            (BluetoothGattCharacteristic.PERMISSION_READ or
                    BluetoothGattCharacteristic.PERMISSION_WRITE)
        )

        addCharacteristicWithDescriptor(server2ClientCharacteristic, BleUuids.clientConfigDescriptorUuid)

        // Client-to-server characteristic, with no descriptor. It accepts writes with or without
        // response, which onCharacteristicWriteRequest decodes as packets.
        val client2ServerCharacteristic = BluetoothGattCharacteristic(
            getReadUuid(),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE
        )

        addCharacteristicToService(client2ServerCharacteristic)

        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "DEBUG",
            false,
            "setupIdentCharacteristic: empty stub: not applicable for mdoc ble service characteristics..",
            "BleGattServer"
        )

        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "DEBUG",
            false,
            "setupCharacteristics stateCharacteristic=" + stateCharacteristic.uuid
                    + ",identCharacteristic=null,server2ClientCharacteristic=" + server2ClientCharacteristic.uuid
                    + ",client2ServerCharacteristic=" + client2ServerCharacteristic.uuid,
            "BleGattServer"
        )
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "DEBUG",
            false,
            "Setup and add ble service....",
            "BleGattServer"
        )
        // Reset before the pending-connection check, so connectedDevices is initialized even when
        // no server is opened.
        connectedDevices = HashSet()
        // Settings from bleConfigs take priority. The default uses low latency at medium power,
        // and a timeout of 0 means no time limit, with connectable advertising so centrals can
        // connect.
        this.advertiseSettings = bleConfigs?.advertiseSettings ?: AdvertiseSettings.Builder()
            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
            .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
            .setTimeout(0)
            .setConnectable(true)
            .build()

        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "DEBUG",
            false,
            "Advertising UUID : ${getWriteUuid()}",
            "BleGattServer"
        )
        // The advertising packet carries only the service UUID, while the scan response carries
        // the device name.
        advertiseData = AdvertiseData.Builder()
            .addServiceUuid(ParcelUuid(getWriteUuid()))
            .build()
        scanResponseData = AdvertiseData.Builder()
            .setIncludeDeviceName(true)
            .build()

        // Existing GATT_SERVER connections, such as one left from an earlier session, block
        // opening a new server. An empty or null list lets startup continue.
        bluetoothManager?.let {
            val prevConnections = it.getConnectedDevices(BluetoothProfile.GATT_SERVER)
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "checkPendingConnections: prev connection list found: ${prevConnections?.size}",
                "BleGattServer"
            )
            prevConnections?.let {
                if (prevConnections.isNotEmpty()) {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "Err: return with error 1318",
                        "BleGattServer"
                    )
                    handler?.reportError(1318)
                    hasPendingConnection = true
                }
            }
        }
        // With a pending connection the method only calls isReady to stop advertising and close
        // any server, and it returns without adding the service.
        if (hasPendingConnection) {
            isReady()
        } else {
            // On success, addService triggers onServiceAdded, which starts advertising. A null
            // server here means Bluetooth is unavailable, and the error is reported instead.
            gattServer = bluetoothManager?.openGattServer(context, gattServerCallback)
            if (gattServer == null) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "mGattServer=null, Bluetooth feature not available or disabled",
                    "BleGattServer"
                )
                handler?.reportError(1322)
            } else
                gattServer!!.addService(service)
        }
    }

    /**
     * Ending a session uses the same teardown as isReady: advertising stops and the server closes.
     */
    override fun onSessionEnd() {
        isReady()
    }

    /**
     * The do-while calls sendNextPacket at least once even when the queue is already empty. The
     * loop ends only when packetQueue is null or empty, so each sendNextPacket call must shrink
     * it.
     */
    fun drainTransferQueue() {
        state = PresentmentState.SENDING
        do {
            sendNextPacket()
        } while ((packetQueue?.size ?: 0) > 0)
    }

    /**
     * prepareData runs first so the queue is filled before the listener hears about the RESPONSE
     * direction and the drain starts.
     */
    override fun processIncomingData(dataToSend: ByteArray, listener: TransferCallback?) {
        prepareData(dataToSend)
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "DEBUG",
            false,
            "mTransferQueue Size " + packetQueue?.size,
            "BleGattServer"
        )
        this.listener?.onStateChanged(MessageDirection.RESPONSE)
        drainTransferQueue()
    }

    abstract fun onDeviceConnectionChanged(device: BluetoothDevice?, connected: Boolean)



    /**
     * Stores value in the named characteristic and notifies a connected device. It returns false
     * when there is no server, no connected device, or the notify call fails. The uuid must belong
     * to service, or char!! throws.
     */
    override fun verifyValue(uuid: UUID, value: ByteArray): Boolean {
        gattServer ?: return false
        var success = false

        val char = service?.getCharacteristic(uuid)
        // The value must be set on the characteristic first, because notifyCharacteristicChanged
        // sends the characteristic's stored value.
        char!!.value = value

        fun BluetoothGattCharacteristic.isSet(props: Int): Boolean =
            this.properties and props != 0

        // choose confirm based on the property, INDICATE is confirm
        val confirm = char.isSet(BluetoothGattCharacteristic.PROPERTY_INDICATE)
        // For example, with the characteristics from startWork none has PROPERTY_INDICATE, so
        // confirm is false and a plain notification is sent.
        try {
            // only the first device reachable through the server is notified
            for (device in connectedDevices) {
                // When the server was closed after the null check at the top, each device is
                // skipped and success stays false.
                val currentServer = gattServer ?: continue
                success = currentServer.notifyCharacteristicChanged(device, char, confirm)
                // The break stops after the first device in HashSet iteration order, so at most
                // one device receives each value.
                break
            }
        } catch (ex: NullPointerException) {
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "sendCharacteristicNotification NullPointerException.." + ex.message,
                "BleGattServer"
            )
        }
        return success
    }

    /**
     * Tears everything down rather than reporting readiness: advertising stops, services are
     * cleared and the server closes. It always returns true. gattServer keeps its reference after
     * close.
     */
    override fun isReady(): Boolean {
        advertiser?.stopAdvertising(advertiseCallback)
        gattServer?.clearServices()
        gattServer?.close()
        return true
    }

    override fun onConnectionEstablished(transferType: MessageDirection, listener: TransferCallback?) {
        //Stub
    }
}
