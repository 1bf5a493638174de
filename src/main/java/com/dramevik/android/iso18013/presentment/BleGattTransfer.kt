package com.dramevik.android.iso18013.presentment

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid

import com.dramevik.android.iso18013.datatransfer.conf.BleConfigs
import com.dramevik.android.iso18013.presentment.ConnectionManager.ServerErrorReporter
import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionType
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import com.dramevik.android.iso18013.datatransfer.connection.core.PeerInfo

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import codec.KeyedDecoder
import codec.MaskSeed
import codec.MixSeed
import codec.NameDecoder
import codec.OffsetSeed
import codec.PairDecoder
import codec.SaltSeed
import codec.ShiftSeed
import codec.TableDecoder

import java.lang.reflect.InvocationTargetException
import java.util.UUID

abstract class BleGattTransfer : BleDataTransfer() {
    var device: BluetoothDevice? = null
    var mGatt: BluetoothGatt? = null
    var mDeviceAddress: String? = null
    var foundDevices = mutableListOf<BluetoothDevice>()
    var mClientCharacteristic: BluetoothGattCharacteristic? = null
    var mStateCharacteristic: BluetoothGattCharacteristic? = null
    var mIdentCharacteristic: BluetoothGattCharacteristic? = null

    val scanCallback = object : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer", "", false, "Scan Failed $errorCode", tagName()
            )
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer", "", false, "Scan Failed $errorCode", "BLEScanEnd"
            )
            (handler as ServerErrorReporter?)?.reportError(1305)
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "Scan Completed $callbackType" + ",  Device Name= + ${result?.device?.name} ," +
                        "  Device Address= ${result?.device?.address}",
                tagName()
            )

            result.device?.let {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer", "", false,
                    "${tagName()} BLE Connection Start", "BLEConnectionStart"
                )
                foundDevices.add(result.device)
                val peerInfo = PeerInfo(result.device)
                // Without a handler no connection is made; without a listener every peer is accepted
                val connectAllowed = (handler as ServerErrorReporter?)
                    ?.let { reporter -> reporter.owner.connectionCallback?.isPeerAllowed(peerInfo) ?: true } ?: false
                if (!connectAllowed) return
                stopScan()
                connectPeer(peerInfo)
            }
        }
    }

    val gattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            val statusMessage = if (status == BluetoothGatt.GATT_SUCCESS) "success" else "fail"
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "", false, "handleOnMtuChanged,MtuSize :$mtu, status = $statusMessage", tagName()
            )
            if (status == BluetoothGatt.GATT_SUCCESS) {
                updateMtu(mtu)
                mGatt?.discoverServices()
            } else {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "DEBUG", false, "mtu negotiation unsuccessful; call requestMtu again", tagName()
                )
                mGatt?.requestMtu(mtuSize)
            }
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            super.onCharacteristicChanged(gatt, characteristic)
            handleCharacteristicChanged(characteristic)
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int
        ) {
            super.onCharacteristicRead(gatt, characteristic, status)
            val value = characteristic?.value
            if (characteristic?.uuid == getNotifyUuid()) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer", "DEBUG", false,
                    "gatt=$gatt,,status=$status" +
                            ",Ident received =${toBase64(value)}",
                    tagName()
                )
                onSessionReady()
            }
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            handleCharacteristicWrite(gatt, characteristic, status)
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int
        ) {
            super.onDescriptorWrite(gatt, descriptor, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer", "DEBUG", false,
                    "handleOnDescriptorWrite gatt=$gatt, descriptor=$descriptor", tagName()
                )
            }
            val uuid = descriptor.characteristic?.uuid
            when {
                uuid == getReadUuid() && descriptor.uuid == getDescriptorUuid() -> {
                    enableNotification(mStateCharacteristic)
                }
                uuid == getServiceUuid() && descriptor.uuid == getDescriptorUuid() -> {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer", "DEBUG", false,
                        "Descriptor Write successful for State, onSessionReady..", tagName()
                    )
                    (handler as ServerErrorReporter?)?.owner?.connectionCallback?.onStart()
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer", "DEBUG", false,
                        "writing 0x01 to state characteristic", tagName()
                    )
                    verifyValue(getServiceUuid(), byteArrayOf(0x01))
                }
                else -> {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer", "DEBUG", false,
                        "DescriptorWrite Uuid=$uuid,descriptor?.uuid=${descriptor.uuid} ..",
                        tagName()
                    )
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status)
            val message = if (status == BluetoothGatt.GATT_SUCCESS) "success" else "failed"
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer", "DEBUG", false,
                "handleOnServiceDiscovered: Service status" +
                        "$message" + "" + "gatt=${gatt.device}",
                tagName()
            )

            if (status != BluetoothGatt.GATT_SUCCESS) return
            // Loops through available GATT Services
            val gattServices = mGatt!!.services
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer", "", false,
                "displayGattServices: Services" + gattServices.size, tagName()
            )
            if (gattServices.isNotEmpty()) {
                for (gattService in gattServices) {
                    val uuid: String? = gattService.uuid.toString()
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "", false, "Service Found with UUID: $uuid", tagName()
                    )

                    if (UUID.fromString(uuid) != bleConfigs?.bleServiceUUID())
                        continue
                    mClientCharacteristic =
                        gattService.getCharacteristic(getReadUuid())
                    mStateCharacteristic =
                        gattService.getCharacteristic(getServiceUuid())
                    val centralStateCharacteristic =
                        gattService.getCharacteristic(getIndicateUuid())
                    mIdentCharacteristic =
                        gattService.getCharacteristic(getNotifyUuid())

                    for (charc in gattService.characteristics) {
                        TransferSessionManager.logger?.onLog(
                            "ISO18013-Transfer",
                            "DEBUG", false,
                            "Characteristics Found with UUID: ${charc.uuid}", tagName()
                        )
                    }

                    mIdentCharacteristic?.let { busIdentCharacteristic ->
                        TransferSessionManager.logger?.onLog(
                            "ISO18013-Transfer", "DEBUG", false,
                            "Reading Ident: ${busIdentCharacteristic.uuid}", tagName()
                        )
                        mGatt?.readCharacteristic(mIdentCharacteristic)
                    } ?: kotlin.run {
                        TransferSessionManager.logger?.onLog(
                            "ISO18013-Transfer",
                            "DEBUG", false,
                            "Subscribing Normally", tagName()
                        )
                        onSessionReady()
                    }
                }
            } else {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "", false, "BLE Service Not found error code 1304", tagName()
                )
                (handler as ServerErrorReporter?)?.reportError(1304)
            }
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer", "DEBUG", false,
                        "Device Connected", tagName()
                    )
                    handleConnectionState(this@BleGattTransfer, gatt, true)
                }
                BluetoothProfile.STATE_DISCONNECTED, BluetoothProfile.STATE_DISCONNECTING -> {
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer", "DEBUG", false,
                        "Device Disconnected or Disconnecting", tagName()
                    )
                    handleConnectionState(this@BleGattTransfer, gatt, false)
                }
                else -> TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "", false, "onConnectionStateChange: newState=$newState", tagName()
                )
            }
        }
    }

    open fun handleCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {
        val value = characteristic?.value
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer", "DEBUG", false,
            "characuuid= ${characteristic?.uuid},value=${value?.let { toBase64(it) }}",
            tagName()
        )
    }

    open fun handleCharacteristicWrite(
        gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int
    ) {
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "", false,
            "Inside handleOnCharacteristicWrite status = $status, characteristic = ${characteristic?.uuid}, gatt=$gatt",
            tagName()
        )
    }

    override fun startWork() {
        super.startWork()
        bleScanner = getBluetoothAdapter()?.bluetoothLeScanner
        val isConnectionViaMac = (bleConfigs?.isBLEMacAddressAvailable == true)
        if (isConnectionViaMac) {
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer", "", false,
                "${tagName()} BLE Connection Start", "BLEConnectionStart"
            )
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "DEBUG", false,
                "BLE mac address available, Connecting via ble mac Address ", tagName()
            )

            val remoteDevice = getBluetoothAdapter()?.getRemoteDevice(bleConfigs?.bleMacAddress)

            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer",
                "DEBUG", false,
                "BLE Mac Address : ${remoteDevice?.address}", tagName()
            )
            connectPeer(PeerInfo(remoteDevice))


        } else {
            try {
                startScan(bleConfigs?.bleServiceUUID())
            } catch (e: SecurityException) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer", "", false,
                    "Security Exception :${e.message}", tagName()
                )
                (handler as ServerErrorReporter?)?.reportError(1316)
            }
        }
    }

    var terminated: Boolean = false
    override fun onSessionEnd() {
        this.terminated = true
        mGatt?.disconnect()
    }

    open fun stopScan(): Boolean {
        bleScanner?.stopScan(scanCallback)
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "DEBUG", false,
            "Stop Scanning....", tagName()
        )
        return false
    }

    override fun isReady(): Boolean {
        if (bleConfigs?.shouldClearBleCache() == true) {
            BluetoothPermissionChecker.isGattReady(mGatt)
        }
        mGatt?.close()
        mGatt = null
        return true
    }

    open fun connectPeer(peerInfo: PeerInfo): Boolean {
        var supports: Boolean
        if (peerInfo.bluetoothDevice?.address != null) {
            val address = peerInfo.bluetoothDevice?.address
            supports = address != null
            if (!supports) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "DEBUG", false,
                    "Device not found, address=$address", tagName()
                )
            } else {

                if (address == mDeviceAddress && mGatt != null) {
                    return mGatt!!.connect()
                }
                device = getBluetoothAdapter()?.getRemoteDevice(address)
                mGatt = device?.connectGatt(
                    context,
                    bleConfigs?.leAutoConnect() ?: false,
                    gattCallback,
                    bleConfigs?.leTransportMode() ?: BluetoothDevice.TRANSPORT_LE
                )
                mDeviceAddress = device?.address
                supports = true
            }
        } else
            supports = false
        return supports
    }

    open fun getDescriptorUuid(): UUID {
        return BleUuids.clientConfigDescriptorUuid
    }

    fun enableNotification(characteristic: BluetoothGattCharacteristic?): Boolean {
        var booleanValue = false
        if (characteristic != null) {
            val notificationStatus = mGatt?.setCharacteristicNotification(characteristic, true)
            val descriptor = characteristic.getDescriptor(getDescriptorUuid())
            if (descriptor != null) {
                if (mGatt != null) {
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    booleanValue = mGatt?.writeDescriptor(descriptor) == true
                    TransferSessionManager.logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG", false,
                        "Notification status for ${characteristic.uuid} = $notificationStatus" +
                                ",   descriptor.uuid=${getDescriptorUuid()} , Descriptor Write Status : $booleanValue",
                        tagName()
                    )
                }
            }
        }
        return booleanValue
    }

    override fun onConnectionEstablished(transferType: MessageDirection, callback: TransferCallback?) {

    }

    override fun processIncomingData(dataToSend: ByteArray, callback: TransferCallback?) {
        prepareData(dataToSend)
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "DEBUG", false,
            "mTransferQueue Size ${packetQueue?.size}", tagName()
        )
        listener?.onStateChanged(MessageDirection.RESPONSE)
        state = PresentmentState.SENDING
        sendNextPacket()
    }

    open fun startScan(serviceUUID: UUID?): Boolean {
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer", "", false,
            "${tagName()} Start Scanning....", "BLEScanStart"
        )
        if (!BluetoothPermissionChecker.hasNearbyPermission(context!!)) {
            (handler as ServerErrorReporter?)?.reportError(1302)
            return false
        } else if (!BluetoothPermissionChecker.checkSystemService(context!!)) {
            (handler as ServerErrorReporter?)?.reportError(1303)
            return false
        }
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer", "", false,
            "BLE Status: Scanning Devices", tagName()
        )
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer",
            "DEBUG", false,
            "UUID: $serviceUUID", tagName()
        )
        bleScanner?.let { scanner ->
            var scanFilters: List<ScanFilter>? = mutableListOf(
                ScanFilter.Builder().setServiceUuid(ParcelUuid(bleConfigs?.bleServiceUUID()))
                    .build()
            )
            // Configured filters replace the default service filter
            if (!bleConfigs?.scanFilters.isNullOrEmpty()) {
                scanFilters = bleConfigs?.scanFilters
            }
            scanner.startScan(
                scanFilters,
                bleConfigs?.scanSettings ?: ScanSettings.Builder().setScanMode(
                    ScanSettings.SCAN_MODE_LOW_LATENCY
                ).build(),
                scanCallback
            )
        }
        return true
    }

    override fun verifyValue(uuid: UUID, bytes: ByteArray): Boolean {
        val service = mGatt?.getService(getWriteUuid()) ?: return false
        val characteristic = service.getCharacteristic(uuid)
        characteristic.value = bytes
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        val booleanValue = mGatt?.writeCharacteristic(characteristic) == true
        if (!booleanValue) {
            // Looks up the system service reflectively to report why the write failed
            val context = this.context
            var systemService: Any? = null
            if (context != null) {
                val serviceNameKey = (MaskSeed.value() xor 0x4f89).toShort().toInt()
                val serviceName = decodeCodePoints("") { index, code ->
                    code - (serviceNameKey + serviceNameKey + index)
                }
                val ownerClass = Class.forName(NameDecoder.decode("", (KeySeed.value() xor -12691).toShort()))
                val parameterKey = (MaskSeed.value() xor 0x2bde).toShort().toInt()
                val parameterStep = (MaskSeed.value() xor 0x72f1).toShort().toInt()
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(decodeCodePoints("") { index, code ->
                        code + ((parameterKey + parameterKey + index * parameterStep) xor
                                TableDecoder.KEYS[index % TableDecoder.KEYS.size].toInt())
                    })
                )
                val method = ownerClass.getMethod(
                    TableDecoder.decode("", (MixSeed.value() xor -17417).toShort()),
                    *parameterTypes
                )
                systemService = try {
                    method.isAccessible = true
                    method.invoke(context, serviceName)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            if (systemService == null) {
                val messageKey = (OffsetSeed.value() xor 0x528b).toShort().toInt()
                throw NullPointerException(decodeCodePoints("") { index, code -> (messageKey xor index) + code })
            }
            when {
                !(systemService as BluetoothManager).adapter.isEnabled -> {
                    TransferSessionManager.logger?.let { logger ->
                        val tag = tagName()
                        val category = PairDecoder.decodeSingle("", (OffsetSeed.value() xor 0x43a2).toShort())
                        val levelKey = (ShiftSeed.value() xor 0x1568).toShort().toInt()
                        val level = decodeCodePoints("") { index, code -> levelKey + levelKey + index + code }
                        val messageKey = (OffsetSeed.value() xor 0x5bd6).toShort().toInt()
                        val message = decodeCodePoints("") { index, code -> messageKey + index + code }
                        logger.onLog(category, level, false, message, tag)
                    }
                    (handler as ServerErrorReporter?)?.reportError(1301)
                }

                bluetoothManager?.getConnectionState(
                    device,
                    BluetoothProfile.GATT
                ) != BluetoothProfile.STATE_CONNECTED -> {
                    TransferSessionManager.logger?.let { logger ->
                        val tag = tagName()
                        val categoryKey = (MaskSeed.value() xor 0x2a33).toShort().toInt()
                        val category = decodeCodePoints("") { index, code ->
                            code + ((categoryKey + categoryKey + index) xor
                                    TableDecoder.KEYS[index % TableDecoder.KEYS.size].toInt())
                        }
                        val levelKey = (KeySeed.value() xor -24463).toShort().toInt()
                        val levelStep = (KeySeed.value() xor -32566).toShort().toInt()
                        val level = decodeCodePoints("7?/") { index, code ->
                            code - ((index * levelStep) xor levelKey)
                        }
                        val messageKey = (SaltSeed.value() xor 0x3827).toShort().toInt()
                        val messageStep = (SaltSeed.value() xor 0x6f7).toShort().toInt()
                        val message = decodeCodePoints("") { index, code ->
                            code - (TableDecoder.KEYS[index % TableDecoder.KEYS.size].toInt() xor
                                    (index * messageStep + messageKey))
                        }
                        logger.onLog(category, level, false, message, tag)
                    }
                    (handler as ServerErrorReporter?)?.reportError(1306)
                }
                else -> {
                    TransferSessionManager.logger?.let { logger ->
                        val tag = tagName()
                        val categoryKey = (SaltSeed.value() xor 0x1b26).toShort()
                        val category = KeyedDecoder.decode("", categoryKey, (SaltSeed.value() xor 0xbaa).toShort())
                        val levelKey = (ShiftSeed.value() xor 0x7996).toShort()
                        val level = PairDecoder.decodeDouble("", levelKey, (ShiftSeed.value() xor 0x1dc6).toShort())
                        val messageKey = (ShiftSeed.value() xor 0x600c).toShort().toInt()
                        val message = decodeCodePoints("") { index, code ->
                            code - ((messageKey + index) xor TableDecoder.KEYS[index % TableDecoder.KEYS.size].toInt())
                        }
                        logger.onLog(category, level, false, message, tag)
                    }
                }
            }
        }
        return booleanValue
    }

    // Rebuilds a string from its encoded form, one code point at a time
    private fun decodeCodePoints(encoded: String, step: (index: Int, code: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val transform = CharTransform.of(current)
            codePoints[index] = transform.fromValue(step(index, transform.toValue(current)))
            index++
        }
        return String(codePoints, 0, index)
    }

    companion object {

        @JvmStatic
        fun handleConnectionState(
            conn: BleGattTransfer,
            gatt: BluetoothGatt?,
            connectionStatus: Boolean
        ) {
            if (connectionStatus) {
                (conn.handler as ServerErrorReporter?)?.reportConnectionType(ConnectionType.MDOC_BLE_CENTRAL)
                conn.stopScan()
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer",
                    "DEBUG", false,
                    "Connected to GATT server; Request For MTU ${conn.mtuSize}:", conn.tagName()
                )
                conn.mGatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                conn.mGatt?.requestMtu(conn.mtuSize)
            } else {
                conn.isReady()
                if (!conn.terminated) {
                    (conn.handler as ServerErrorReporter?)?.reportError(1306)
                }
            }
        }

    }

    abstract override fun tagName(): String

    abstract fun onSessionReady()

    abstract class GattClientFactory(
        context: Context?,
        bleConfigs: BleConfigs?,
        val bleGatt: BleGattTransfer
    ) {
        init {
            bleGatt.setContext(context)
            bleGatt.bleConfigs = bleConfigs
            bleGatt.setMtuSize(bleConfigs?.maxMTU ?: 515)

        }

        /** The client, reporting to [handler] and handing its transfer events to [listener]. */
        fun create(handler: PresentmentHandler?, listener: TransferListener?): BleGattTransfer =
            bleGatt.also {
                it.transport = handler
                it.listener = listener
            }
    }

}
