package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.PresentmentCoreException.CoreMessageException
import android.bluetooth.BluetoothManager
import codec.BaseSeed
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import codec.KeyedDecoder
import codec.MaskSeed
import codec.MixDecoder
import codec.OffsetSeed
import codec.PairDecoder
import codec.SaltSeed
import codec.ShiftDecoder
import codec.ShiftSeed
import codec.SpanDecoder
import codec.SumDecoder
import codec.XorDecoder
import com.dramevik.android.iso18013.datatransfer.conf.ConnectionConfigs
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import java.lang.reflect.InvocationTargetException

internal class BleTransferController: ConnectionConfigBase() {

    private var transfer: BleDataTransfer? = null

    fun setConfigs(connectionConfigs: ConnectionConfigs) {
        this.connectionConfigs = connectionConfigs
    }

    override fun tagName(): String = ""
    override fun isActive() = transfer?.isActive() ?: false

    override fun close() {
        transfer?.close()
    }

    override fun startWork() {
        // The system service is looked up through reflection with encoded names.
        val bluetoothManager = context?.let {
            val serviceName = KeyedDecoder.decode("", (KeySeed.seed() xor 0x7910).toShort())
            val serviceClass = Class.forName(
                ShiftDecoder.decode("", (MaskSeed.seed() xor 0x579d).toShort())
            )
            val parameterType = Class.forName(
                PairDecoder.decodeWithPair("",
                    (ShiftSeed.seed() xor -10417).toShort(),
                    (ShiftSeed.seed() xor 0xffff975d.toInt()).toShort()
                )
            )
            val method = serviceClass.getMethod(
                MixDecoder.decode("",
                    (BaseSeed.seed() xor 0x67a2).toShort(),
                    (BaseSeed.seed() xor 0x47ee).toShort()
                ),
                parameterType
            )
            try {
                method.isAccessible = true
                method.invoke(it, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        if (!bluetoothAdapter.isEnabled) {
            TransferSessionManager.logger?.onLog(
                component = run {
                    val key = (BaseSeed.seed() xor 0x3ba1).toShort()
                    val offset = (BaseSeed.seed() xor 0x4b8d).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.forChar(ch)
                        codes[index] = transform.fromCode(transform.toCode(ch) - (key + index) + offset)
                        index++
                    }
                    String(codes, 0, index)
                },
                logType = SpanDecoder.decode("",
                    (KeySeed.seed() xor 0xd2a).toShort(),
                    (KeySeed.seed() xor 0x2ad9).toShort()
                ),
                isPII = false,
                message = PairDecoder.decodeWithKey("", (MaskSeed.seed() xor 0x528a).toShort()),
                tag = run {
                    val key = (SaltSeed.seed() xor 0xfffff935.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.forChar(ch)
                        codes[index] = transform.fromCode((key.toInt() xor index) + transform.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            throw CoreMessageException(
                1301,
                run {
                    val key = (BaseSeed.seed() xor 0x76e6).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.forChar(ch)
                        codes[index] = transform.fromCode(transform.toCode(ch) - (key + key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
        }
        BluetoothPermissionChecker.checkBluetoothPermissions(context!!)
        val bleConfigs = connectionConfigs?.bleConfigs()
        val server = PeripheralBleServer().also {
            it.setContext(context)
            it.bleConfigs = bleConfigs
            it.transport = transport
            it.listener = listener
            it.running = true
        }
        transfer = server
        server.start()
    }

    override fun processIncomingData(
        data: ByteArray,
        callback: TransferCallback?
    ) {
        // The system service is looked up through reflection with encoded names.
        val bluetoothManager = context?.let {
            val serviceName = run {
                val key = (SaltSeed.seed() xor -9685).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val transform = CharTransform.forChar(ch)
                    codes[index] = transform.fromCode(transform.toCode(ch) - (key + key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            val serviceClass = Class.forName(
                run {
                    val key = (KeySeed.seed() xor 0xa9e).toShort()
                    val offset = (KeySeed.seed() xor 0x798b).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.forChar(ch)
                        codes[index] = transform.fromCode(transform.toCode(ch) - (key + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            val parameterType = Class.forName(
                SumDecoder.decode("",
                    (SaltSeed.seed() xor -7337).toShort(),
                    (SaltSeed.seed() xor -31874).toShort()
                )
            )
            val method = serviceClass.getMethod(
                run {
                    val key = (SaltSeed.seed() xor -16844).toShort()
                    val offset = (SaltSeed.seed() xor -21005).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.forChar(ch)
                        codes[index] = transform.fromCode(key + index + transform.toCode(ch) - offset)
                        index++
                    }
                    String(codes, 0, index)
                },
                parameterType
            )
            try {
                method.isAccessible = true
                method.invoke(it, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        if (!bluetoothAdapter.isEnabled) {
            TransferSessionManager.logger?.onLog(
                component = run {
                    val key = (KeySeed.seed() xor 0x531f).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.forChar(ch)
                        codes[index] = transform.fromCode(transform.toCode(ch) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                },
                logType = XorDecoder.decode("", (OffsetSeed.seed() xor -9212).toShort()),
                isPII = false,
                message = run {
                    val key = (KeySeed.seed() xor 0x6cd9).toShort()
                    val step = (KeySeed.seed() xor 0x7d59).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.forChar(ch)
                        val mask = KeyedDecoder.keyTable[index % KeyedDecoder.keyTable.size]
                        val value = mask.toInt() xor (key + key + index * step)
                        codes[index] = transform.fromCode(value + transform.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                },
                tag = run {
                    val key = (OffsetSeed.seed() xor 0xfffff19f.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.forChar(ch)
                        codes[index] = transform.fromCode(transform.toCode(ch) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            throw CoreMessageException(
                1301,
                run {
                    val key = (KeySeed.seed() xor 0x2835).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val transform = CharTransform.forChar(ch)
                        codes[index] = transform.fromCode(key + key + key + index + transform.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
        } else {
            transfer?.processIncomingData(data, callback)
        }
    }

    override fun onConnectionEstablished(
        transferType: MessageDirection,
        callback: TransferCallback?
    ) {
        transfer?.onConnectionEstablished(transferType, callback)
    }


}
