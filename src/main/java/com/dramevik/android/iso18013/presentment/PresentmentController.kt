package com.dramevik.android.iso18013.presentment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionType
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection

import com.dramevik.android.iso18013.presentment.PresentmentCoreException.CoreMessageException as TransferException
import com.dramevik.android.iso18013.presentment.CredentialWrapper.MdlGattClientFactory
import com.dramevik.android.iso18013.presentment.PeripheralBleServer.MdlGattServerFactory

import stringcipher.AlphaDecoder
import stringcipher.AlphaSeed
import stringcipher.BetaDecoder
import stringcipher.BetaSeed
import stringcipher.CodePointMapper
import stringcipher.CodePointReader
import stringcipher.DeltaDecoder
import stringcipher.DeltaSeed
import stringcipher.EpsilonDecoder
import stringcipher.EpsilonSeed
import stringcipher.EtaDecoder
import stringcipher.EtaSeed
import stringcipher.GammaDecoder
import stringcipher.GammaSeed
import stringcipher.KeyTableDecoder
import stringcipher.ThetaSeed
import stringcipher.ZetaDecoder
import stringcipher.ZetaSeed

import java.lang.reflect.InvocationTargetException

/**
 * Controller to handle presentment transfer over BLE.
 * Can act as a central or as a peripheral.
 */
class PresentmentController internal constructor() : ConnectionConfigBase() {

    override fun tagName(): String = ""

    @JvmField
    var transferHandler: BleDataTransfer? = null

    /** ConnectionManager starts this controller for the mdoc central role, a GATT client. */
    private val useGattClient: Boolean
        get() = connectionConfigs?.connectionTypes()?.contains(ConnectionType.MDOC_BLE_CENTRAL) == true

    override fun isActive(): Boolean {
        return transferHandler?.isActive() ?: false
    }

    override fun close() {
        transferHandler?.close()
    }

    @SuppressLint("MissingPermission")
    override fun startWork() {
        // The Bluetooth manager is obtained reflectively from encoded class, method and argument names.
        (context?.let { currentContext ->
            val serviceSeed = AlphaSeed.value()
            val serviceName = AlphaDecoder.decode("", ((serviceSeed or 0x75ed) and (serviceSeed.inv() or 30189.inv())).toShort())
            val ownerClass = Class.forName(run {
                val seed = BetaSeed.value()
                val keyA = ((seed or 0xffffa205.toInt()) and (seed.inv() or (-24059).inv())).toShort().toInt()
                val keyB = (BetaSeed.value() xor 0xffffd754.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - ((length * keyB) xor keyA))
                    length++
                }
                String(codes, 0, length)
            })
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    BetaDecoder.decode(
                        "", (GammaSeed.value() xor 0x2715).toShort(),
                        (GammaSeed.value() xor 0x38b0).toShort()
                    )
                )
            )
            val arguments = arrayOf<Any?>(serviceName)
            val methodName = run {
                val keyA = (DeltaSeed.value() xor 0xfffff60b.toInt()).toShort().toInt()
                val seed = DeltaSeed.value()
                val keyB = ((seed or 0xffff90ff.toInt()) and (seed.inv() or (-28417).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    var sum = mapper.toOffset(codePoint) - (keyA + length)
                    var carry = keyB
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[length] = mapper.fromOffset(sum)
                    length = (length and 1) + (length or 1)
                }
                String(codes, 0, length)
            }
            val method = ownerClass.getMethod(methodName, *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(currentContext, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as BluetoothManager).apply {

            if (!adapter.isEnabled) {
                val logger = TransferSessionManager.logger
                if (logger != null) {
                    val tag = run {
                        val keyA = (EpsilonSeed.value() xor 0x7b52).toShort().toInt()
                        val seed = EpsilonSeed.value()
                        val keyB = ((seed or 0x2a26) and (seed.inv() or 10790.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.of(codePoint)
                            var offset = mapper.toOffset(codePoint)
                            var sum = keyA
                            var carry = length
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            while (offset != 0) {
                                val partial = sum xor offset
                                offset = (sum and offset) shl 1
                                sum = partial
                            }
                            var addend = keyB
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            codes[length] = mapper.fromOffset(sum)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val locationSeed = ZetaSeed.value()
                    val location = GammaDecoder.decode("", ((6725.inv() and locationSeed) or (locationSeed.inv() and 0x1a45)).toShort())
                    val message = run {
                        val seed = ZetaSeed.value()
                        val key = ((seed or 0x5e4e) and (seed.inv() or 24142.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.of(codePoint)
                            var offset = mapper.toOffset(codePoint)
                            var sum = (key or length) and (key.inv() or length.inv())
                            while (offset != 0) {
                                val partial = sum xor offset
                                offset = (sum and offset) shl 1
                                sum = partial
                            }
                            codes[length] = mapper.fromOffset(sum)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val detail = run {
                        val key = (GammaSeed.value() xor 0x2314).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.of(codePoint)
                            codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - ((key and key) + (key or key) + key + length))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    logger.onLog(tag, location, false, message, detail)
                }
                val seed = BetaSeed.value()
                val retVal = DeltaDecoder.decode(
                    "", (((-27472).inv() and seed) or (seed.inv() and 0x6b4f.inv())).toShort(),
                    (BetaSeed.value() xor 0xffffc174.toInt()).toShort()
                )
                throw TransferException(1301, retVal)
            }

            BluetoothPermissionChecker.checkBluetoothPermissions(context!!)
            val validatedContext = context!!
            if (Build.VERSION.SDK_INT < 31) {
                // The package's requested permissions are read reflectively from encoded names.
                val contextSeedA = ZetaSeed.value()
                val contextSeedB = ZetaSeed.value()
                val contextClass = Class.forName(
                    EpsilonDecoder.decode(
                        "", ((contextSeedA or 0x23f) and (contextSeedA.inv() or 575.inv())).toShort(),
                        ((contextSeedB or 0x408f) and (contextSeedB.inv() or 16527.inv())).toShort()
                    )
                )
                val managerGetterName = run {
                    val key = (EtaSeed.value() xor 0xffffc2a5.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + length))
                        var carry = 1
                        while (carry != 0) {
                            val partial = length xor carry
                            carry = (length and carry) shl 1
                            length = partial
                        }
                    }
                    String(codes, 0, length)
                }
                val managerGetter = contextClass.getMethod(managerGetterName)
                val packageManager = (try {
                    managerGetter.isAccessible = true
                    managerGetter.invoke(validatedContext)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as PackageManager?
                val nameOwnerClass = Class.forName(run {
                    val seed = EpsilonSeed.value()
                    val key = ((27089.inv() and seed) or (seed.inv() and 0x69d1)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key xor length))
                        length++
                    }
                    String(codes, 0, length)
                })
                val nameGetterName = run {
                    val keyA = (ThetaSeed.value() xor 0x7c06).toShort().toInt()
                    val seed = ThetaSeed.value()
                    val keyB = ((seed or 0x171e) and (seed.inv() or 5918.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val offset = mapper.toOffset(codePoint)
                        val tableKey = KeyTableDecoder.KEY_TABLE[length % KeyTableDecoder.KEY_TABLE.size].toInt()
                        val doubled = keyA + keyA
                        val scaled = length * keyB
                        codes[length] = mapper.fromOffset((tableKey xor ((doubled and scaled) + (doubled or scaled))) + offset)
                        var carry = 1
                        while (carry != 0) {
                            val partial = length xor carry
                            carry = (length and carry) shl 1
                            length = partial
                        }
                    }
                    String(codes, 0, length)
                }
                val nameGetter = nameOwnerClass.getMethod(nameGetterName)
                val packageName = (try {
                    nameGetter.isAccessible = true
                    nameGetter.invoke(validatedContext)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String?
                val managerClass = Class.forName(run {
                    val seed = EtaSeed.value()
                    val key = (((-31144).inv() and seed) or (seed.inv() and 0x79a7.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - ((key and length) + (key or length)))
                        length++
                    }
                    String(codes, 0, length)
                })
                val infoParameterTypes = arrayOf<Class<*>?>(
                    Class.forName(run {
                        val seed = DeltaSeed.value()
                        val key = ((seed or 0xffffac22.toInt()) and (seed.inv() or (-21470).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.of(codePoint)
                            val offset = mapper.toOffset(codePoint)
                            val tripled = key + key + key
                            codes[length] = mapper.fromOffset((tripled and length) + (tripled or length) + offset)
                            length++
                        }
                        String(codes, 0, length)
                    }),
                    Int::class.javaPrimitiveType
                )
                val infoArguments = arrayOf<Any?>(packageName, 4096)
                val infoSeed = EpsilonSeed.value()
                val infoGetter = managerClass.getMethod(
                    KeyTableDecoder.decode("", ((infoSeed or 0x3e0) and (infoSeed.inv() or 992.inv())).toShort()),
                    *infoParameterTypes
                )
                val packageInfo = (try {
                    infoGetter.isAccessible = true
                    infoGetter.invoke(packageManager, *infoArguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as PackageInfo
                val requestedPermissions = packageInfo.requestedPermissions

                val isPermissionDeclared = requestedPermissions.contains(run {
                    val key = (ThetaSeed.value() xor 0x5a11).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        var offset = mapper.toOffset(codePoint)
                        val tableKey = KeyTableDecoder.KEY_TABLE[length % KeyTableDecoder.KEY_TABLE.size].toInt()
                        val shifted = (key and key) + (key or key) + length
                        var sum = (tableKey or shifted) and (tableKey.inv() or shifted.inv())
                        while (offset != 0) {
                            val partial = sum xor offset
                            offset = (sum and offset) shl 1
                            sum = partial
                        }
                        codes[length] = mapper.fromOffset(sum)
                        length = (length and 1) + (length or 1)
                    }
                    String(codes, 0, length)
                }) || requestedPermissions.contains(run {
                    val keyA = (GammaSeed.value() xor 0x3b8f).toShort().toInt()
                    val keyB = (GammaSeed.value() xor 0x5a28).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - ((length * keyB) xor keyA))
                        length = (length and 1) + (length or 1)
                    }
                    String(codes, 0, length)
                })
                if (!isPermissionDeclared) {
                    val seedA = BetaSeed.value()
                    val seedB = BetaSeed.value()
                    val errorString = ZetaDecoder.decode(
                        "",
                        ((seedA or 0xffffbea4.toInt()) and (seedA.inv() or (-16732).inv())).toShort(),
                        ((seedB or 0xffff9369.toInt()) and (seedB.inv() or (-27799).inv())).toShort()
                    )
                    throw TransferException(1314, errorString)
                }
                if (!BluetoothPermissionChecker.isAnyPermissionGranted(validatedContext)) {
                    val errorString = run {
                        val keyA = (GammaSeed.value() xor 0x2c9e).toShort().toInt()
                        val seed = GammaSeed.value()
                        val keyB = ((seed or 0x73e0) and (seed.inv() or 29664.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.of(codePoint)
                            val shifted = mapper.toOffset(codePoint) - (keyA + length)
                            codes[length] = mapper.fromOffset((shifted and keyB) + (shifted or keyB))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    throw TransferException(1315, errorString)
                }
                if (!BluetoothPermissionChecker.isLocationEnabled(validatedContext)) {
                    val errorString = run {
                        val seedA = BetaSeed.value()
                        val keyA = (((-21891).inv() and seedA) or (seedA.inv() and 0x5582.inv())).toShort().toInt()
                        val seedB = BetaSeed.value()
                        val keyB = ((seedB or 0xffffe134.toInt()) and (seedB.inv() or (-7884).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.of(codePoint)
                            val offset = mapper.toOffset(codePoint)
                            val tableKey = KeyTableDecoder.KEY_TABLE[length % KeyTableDecoder.KEY_TABLE.size].toInt()
                            var sum = length * keyB
                            var carry = keyA
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[length] = mapper.fromOffset(offset - ((sum.inv() and tableKey) or (tableKey.inv() and sum)))
                            length = (length and 1) + (length or 1)
                        }
                        String(codes, 0, length)
                    }
                    throw TransferException(1317, errorString)
                }
            }

            (if (useGattClient) {
                MdlGattClientFactory(
                    context, connectionConfigs?.bleConfigs()
                ).create(
                    transport, listener
                )
            } else {
                MdlGattServerFactory(
                    context, connectionConfigs?.bleConfigs()
                ).create(
                    transport, listener
                )
            }).also {
                transferHandler = it
            }.startWork()
        }
    }

    // Fails with an error when Bluetooth has been disabled during the connection.
    override fun processIncomingData(input: ByteArray, callback: TransferCallback?) {
        (context?.let { currentContext ->
            val serviceName = run {
                val keyA = (AlphaSeed.value() xor 0x62e6).toShort().toInt()
                val seed = AlphaSeed.value()
                val keyB = ((25619.inv() and seed) or (seed.inv() and 0x6413)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    var sum = keyA
                    var carry = length
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[length] = mapper.fromOffset(offset - sum - keyB)
                    length = (length and 1) + (length or 1)
                }
                String(codes, 0, length)
            }
            val ownerClass = Class.forName(run {
                val keyA = (DeltaSeed.value() xor 0xffffd8bf.toInt()).toShort().toInt()
                val seed = DeltaSeed.value()
                val keyB = ((seed or 0xffffc778.toInt()) and (seed.inv() or (-14472).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    val scaled = length * keyB
                    codes[length] = mapper.fromOffset(((scaled or keyA) and (scaled.inv() or keyA.inv())) + offset)
                    length = (length and 1) + (length or 1)
                }
                String(codes, 0, length)
            })
            val typeSeedA = EpsilonSeed.value()
            val typeSeedB = EpsilonSeed.value()
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    EpsilonDecoder.decode(
                        "", ((23909.inv() and typeSeedA) or (typeSeedA.inv() and 0x5d65)).toShort(),
                        ((9439.inv() and typeSeedB) or (typeSeedB.inv() and 0x24df)).toShort()
                    )
                )
            )
            val arguments = arrayOf<Any?>(serviceName)
            val methodName = run {
                val seed = BetaSeed.value()
                val key = ((seed or 0xffffc2d0.toInt()) and (seed.inv() or (-15664).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.of(codePoint)
                    codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - ((key and key) + (key or key) + length))
                    length = (length and 1) + (length or 1)
                }
                String(codes, 0, length)
            }
            val method = ownerClass.getMethod(methodName, *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(currentContext, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as BluetoothManager).apply {
            if (!adapter.isEnabled) {
                val logger = TransferSessionManager.logger
                if (logger != null) {
                    val tagSeed = GammaSeed.value()
                    val tag = EtaDecoder.decode("", ((20346.inv() and tagSeed) or (tagSeed.inv() and 0x4f7a)).toShort())
                    val location = run {
                        val seedA = GammaSeed.value()
                        val keyA = ((seedA or 0x89e) and (seedA.inv() or 2206.inv())).toShort().toInt()
                        val seedB = GammaSeed.value()
                        val keyB = ((seedB or 0x546a) and (seedB.inv() or 21610.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.of(codePoint)
                            val offset = mapper.toOffset(codePoint)
                            val tableKey = KeyTableDecoder.KEY_TABLE[length % KeyTableDecoder.KEY_TABLE.size].toInt()
                            var sum = keyA
                            var carry = keyA
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            val mixed = sum + length * keyB
                            codes[length] = mapper.fromOffset(((tableKey or mixed) and (tableKey.inv() or mixed.inv())) + offset)
                            var step = 1
                            while (step != 0) {
                                val partial = length xor step
                                step = (length and step) shl 1
                                length = partial
                            }
                        }
                        String(codes, 0, length)
                    }
                    val message = run {
                        val seed = AlphaSeed.value()
                        val key = ((31579.inv() and seed) or (seed.inv() and 0x7b5b)).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.of(codePoint)
                            val offset = mapper.toOffset(codePoint)
                            var sum = key
                            var carry = length
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[length] = mapper.fromOffset(offset - sum)
                            var step = 1
                            while (step != 0) {
                                val partial = length xor step
                                step = (length and step) shl 1
                                length = partial
                            }
                        }
                        String(codes, 0, length)
                    }
                    val detail = run {
                        val key = (EtaSeed.value() xor 0xffffa7c7.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.of(codePoint)
                            val offset = mapper.toOffset(codePoint)
                            val doubled = key + key
                            val tripled = (doubled and key) + (doubled or key)
                            val shifted = (tripled and length) + (tripled or length)
                            codes[length] = mapper.fromOffset((shifted and offset) + (shifted or offset))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    logger.onLog(tag, location, false, message, detail)
                }
                val seed = ZetaSeed.value()
                val errorString = KeyTableDecoder.decode("", ((seed or 0x3a14) and (seed.inv() or 14868.inv())).toShort())
                throw TransferException(1301, errorString)
            }
            transferHandler?.processIncomingData(input, callback)
        }
    }

    override fun onConnectionEstablished(transferType: MessageDirection, callback: TransferCallback?) {
        transferHandler?.onConnectionEstablished(transferType, callback)
    }
}
