package com.dramevik.android.iso18013.presentment

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import app.codec.KeyTable
import codec.MethodNameDecoder
import codec.SeedProvider
import app.codec.SeedRandom
import codec.TextDecoder
import com.dramevik.android.iso18013.presentment.ConnectionManager.ServerErrorReporter
import com.dramevik.android.iso18013.datatransfer.conf.BleConfigs
import com.dramevik.android.iso18013.datatransfer.connection.core.DataTransferState
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import com.dramevik.android.iso18013.datatransfer.connection.core.ProgressInfo
import com.dramevik.android.iso18013.datatransfer.model.SessionDataStatus
import com.dramevik.android.iso18013.datatransfer.model.packet.DataPacket
import com.dramevik.android.iso18013.datatransfer.model.packet.PacketWriter
import java.lang.reflect.InvocationTargetException
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

abstract class BleDataTransfer : BasePresentmentHandler(), ReadyCheck {

    var bleConfigs: BleConfigs? = null

    private var packetSize: Int = -1

    internal var packetQueue: Queue<DataPacket>? = null

    private var packetWriter: PacketWriter? = null

    private var currentPacket: DataPacket? = null
    internal var mtuSize: Int = bleConfigs?.maxMTU ?: 515

    internal var bluetoothManager: BluetoothManager? = null

    private var totalPackets: Int = -1
    private var sentBytes: Int = 0

    internal var bleScanner: BluetoothLeScanner? = null

    internal var sessionActive = false
    private var responseSent = false

    var state: PresentmentState = PresentmentState.INIT
    internal val statusKey = "status"

    /** The transport as its reporter: the connection type and errors of this transfer go there. */
    internal val handler: ServerErrorReporter?
        get() = transport as? ServerErrorReporter

    abstract fun getResponseType(): MessageDirection

    open fun setMtuSize(mtuSize: Int) {
        this.mtuSize = mtuSize

        if (mtuSize >= 515) {
            this.mtuSize = 515
        }
    }

    override fun isActive(): Boolean {
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer", "DEBUG", false,
            "writing 0x02 to state characteristic : ${getServiceUuid()}",
            tagName()
        )
        val written = verifyValue(getServiceUuid(), byteArrayOf(2))
        if (written) {
            finishSession()
        }
        return written
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun startWork() {
        val currentContext = context
        val service: Any? = if (currentContext == null) {
            null
        } else {
            // Looks up the manager through reflection on encoded names
            val argument = TextDecoder.decodeWithKeys(
                "",
                (SeedProvider.value() xor 0x569b).toShort(),
                (SeedProvider.value() xor 0x6e49).toShort()
            )
            val targetClass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (SeedRandom.value() xor 0x4f3).toShort(),
                    (SeedRandom.value() xor 0x59bc).toShort()
                )
            )
            val offsetKey = (SeedProvider.value() xor 0x6284).toShort()
            val shiftKey = (SeedProvider.value() xor 0x37f).toShort()
            val encodedTypeName = ""
            val codePoints = IntArray(encodedTypeName.length)
            val cursor = CharCursor(encodedTypeName)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val transform = CharTransform.forChar(ch)
                codePoints[index] = transform.encode(transform.decode(ch) - (offsetKey + index) + shiftKey)
                index++
            }
            val parameterType = Class.forName(String(codePoints, 0, index))
            val method = targetClass.getMethod(
                MethodNameDecoder.decode(
                    "",
                    (KeyTable.value() xor 0xffffdde9.toInt()).toShort(),
                    (KeyTable.value() xor 0xfffffd7c.toInt()).toShort()
                ),
                parameterType
            )
            try {
                method.isAccessible = true
                method.invoke(currentContext, argument)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        if (service == null) {
            throw NullPointerException(TextDecoder.decodeWithKey("", (SeedRandom.value() xor 0x48c0).toShort()))
        }
        bluetoothManager = service as BluetoothManager
    }


    fun getBluetoothAdapter(): BluetoothAdapter? {
        return bluetoothManager?.adapter
    }

    fun finishSession(): Boolean {
        onSessionEnd()
        isReady()
        return true
    }

    abstract fun onSessionEnd()

    fun sendNextPacket() {
        currentPacket = packetQueue?.remove()

        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer", "DEBUG", false,
            tagName() + "Packets Bytes to be sent -> " + toBase64(currentPacket?.isoBytes()),
            tagName()
        )

        currentPacket?.isoBytes()?.let { it ->
            val result =
                verifyValue(getIndicateUuid(), it)
            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer", "DEBUG", false,
                "${tagName()} Packet Send Status -> $result",
                tagName()
            )
            sentBytes += it.size
        }
        listener?.onProgress(ProgressInfo(DataTransferState.SENDING, sentBytes, totalPackets))

        if (packetQueue.isNullOrEmpty()) {
            TransferSessionManager.logger?.onLog("ISO18013-Transfer", "DEBUG", false, "Response Sent", tagName())
            state = PresentmentState.SENT
            responseSent = true
            listener?.onDataReceived(null, MessageDirection.RESPONSE)
        }
    }

    fun notifyConnectionClosed(isTermination: Boolean) {
        if (responseSent) {
            listener?.onConnectionClosed(isTermination)
        } else {
            transport?.let {
                (it as ServerErrorReporter)
                    .reportError(
                        1324
                    )
            }
        }
    }

    open fun updateMtu(mtuSize: Int) {
        this.mtuSize = mtuSize
        if (mtuSize >= 515) {
            this.mtuSize = 515
        }
        // 3 bytes account for ATT header
        this.mtuSize -= 3
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer", "DEBUG", false,
            "MtuSize to be used:${this.mtuSize}",
            tagName()
        )
    }

    fun receivePacket(packet: DataPacket) {

        if (packetWriter == null) {

            packetWriter = PacketWriter()

            // at the beginning of the BLE Transfer (request is being received)
            listener?.onStateChanged(getResponseType())

            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer", "", false,
                "${tagName()} BLE Connection End",
                "BLEConnectionEnd"
            )

            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer", "DEBUG", false,
                "****Start receiving request****",
                tagName()
            )
        }

        val doneReceiving = packetWriter?.write(packet) ?: false

        listener?.onProgress(ProgressInfo(DataTransferState.RECEIVING, packet.length(), null))

        if (doneReceiving) {

            TransferSessionManager.logger?.onLog(
                "ISO18013-Transfer", "DEBUG", false,
                "\n Request  received:${toBase64(packetWriter?.read()!!)}",
                tagName()
            )

            val dataItems = packetWriter?.read()?.let { decodeCbor(it) }
            val status = dataItems?.let {
                (it.firstOrNull() as? Map)
            }?.let { map ->
                map[UnicodeString(statusKey)]?.let { dataItem ->
                    dataItem.getUnsignedInt()
                }
            }
            val sessionInvalid = status?.toInt() == SessionDataStatus.SESSION_TERMINATION.statusCode
            if (!sessionInvalid) {
                responseSent = false
            }

            if (sessionInvalid) {
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer", "DEBUG", false,
                    "Received Status Code 20 for Session Closing",
                    tagName()
                )
                finishSession()
                notifyConnectionClosed(true)
            } else {
                listener?.onDataReceived(packetWriter?.read(), getResponseType())
                packetWriter?.flush()
                packetWriter = null
            }
        }
    }

    /* Splits the data into packets of the maximum payload */
    fun prepareData(data: ByteArray): Boolean {
        /* 1 byte of each packet is kept for the header */
        packetSize = mtuSize - 1
        packetQueue = ConcurrentLinkedQueue<DataPacket>()
        var hasNext: Boolean = true
        var pos: Int = 0
        var isEnd: Byte = 1
        TransferSessionManager.logger?.onLog(
            "ISO18013-Transfer", "", false,
            "prepareData->mPacketSize=>$packetSize,Data Length:${data.size}",
            tagName()
        )
        while (hasNext) {

            if (data.size - pos >= packetSize) {
                val nextSize: Int = pos + packetSize
                val packetData: ByteArray =
                    data.copyOfRange(pos, nextSize)

                isEnd = 1
                packetQueue?.add(
                    DataPacket.Builder().toIsoPacket(packetData, byteArrayOf(isEnd))
                )

            } else {
                val lastPacket = data.copyOfRange(pos, data.size)
                isEnd = 0
                packetQueue?.add(
                    DataPacket.Builder().toIsoPacket(lastPacket, byteArrayOf(isEnd))
                )
                TransferSessionManager.logger?.onLog(
                    "ISO18013-Transfer", "DEBUG", false,
                    "Request LAST chunk start pos=>$pos bytes.size =>${lastPacket.size}",
                    tagName()
                )
                hasNext = false
            }
            pos += packetSize
        }
        totalPackets = data.size + (packetQueue?.size ?: 0)
        return true
    }


}
