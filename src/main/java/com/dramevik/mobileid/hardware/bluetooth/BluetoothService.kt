package com.dramevik.mobileid.hardware.bluetooth

import android.content.Context
import codec.CheckMessageTable
import codec.ClassNameDecoder2
import codec.ClassNameDecoder3
import codec.ClassNameDecryptor
import codec.CodePointMapper
import codec.CodePointReader
import codec.KeyTable
import codec.MaskSeedProvider
import codec.NonceSeedProvider
import codec.OffsetSeedProvider
import codec.SaltSeedProvider
import codec.ShiftSeedProvider
import com.dramevik.mobileid.common.log.LoggerFactory
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BluetoothService(
    private val context: Context
) : BluetoothStatus, BluetoothActions, CoroutineScope by MainScope() {

    private val log by LoggerFactory()

    private val bluetoothConnectionBroadcastReceiver = BluetoothConnectionBroadcastReceiver(this)

    private val bluetoothState = MutableStateFlow(BluetoothState.STATE_DEFAULT)

    private val subscriptionCount = bluetoothState.subscriptionCount

    override val status: StateFlow<BluetoothState> = bluetoothState

    private var lastSubscriptionCount = 0

    init {
        launch {
            subscriptionCount.collect { count ->
                if (lastSubscriptionCount == 0 && count > 0) {
                    // First subscriber: attach the receiver through a reflectively resolved context method
                    val classSeed = MaskSeedProvider.seed()
                    val classKey = (((-19520).inv() and classSeed) or (classSeed.inv() and 0x4c3f.inv())).toShort()
                    val classCodes = IntArray("".length)
                    val classReader = CodePointReader("")
                    var classLength = 0
                    while (classReader.hasNext()) {
                        val codePoint = classReader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val value = mapper.read(codePoint)
                        val tableKey = KeyTable.keys[classLength % KeyTable.keys.size]
                        val offset = classKey + classLength
                        classCodes[classLength] =
                            mapper.write(value - ((offset.inv() and tableKey.toInt()) or (tableKey.toInt().inv() and offset)))
                        classLength = (classLength and 1) + (classLength or 1)
                    }
                    val targetClass = Class.forName(String(classCodes, 0, classLength))

                    val firstTypeSeed = SaltSeedProvider.seed()
                    val secondTypeSeed = SaltSeedProvider.seed()
                    val firstParamType = Class.forName(
                        ClassNameDecoder2.decode(
                            "",
                            ((firstTypeSeed or 0x7492) and (firstTypeSeed.inv() or 29842.inv())).toShort(),
                            ((secondTypeSeed or 0x7d32) and (secondTypeSeed.inv() or 32050.inv())).toShort()
                        )
                    )

                    val paramKey = (NonceSeedProvider.seed() xor 0x6dd2).toShort()
                    val paramCodes = IntArray("".length)
                    val paramReader = CodePointReader("")
                    var paramLength = 0
                    while (paramReader.hasNext()) {
                        val codePoint = paramReader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        var carry = mapper.read(codePoint)
                        val doubledKey = paramKey + paramKey
                        var sum = (doubledKey and paramLength) + (doubledKey or paramLength)
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        paramCodes[paramLength] = mapper.write(sum)
                        var increment = 1
                        while (increment != 0) {
                            val partial = paramLength xor increment
                            increment = (paramLength and increment) shl 1
                            paramLength = partial
                        }
                    }
                    val secondParamType = Class.forName(String(paramCodes, 0, paramLength))

                    val firstNameSeed = NonceSeedProvider.seed()
                    val secondNameSeed = NonceSeedProvider.seed()
                    val receiverMethod = targetClass.getMethod(
                        ClassNameDecryptor.decode(
                            "",
                            ((4154.inv() and firstNameSeed) or (firstNameSeed.inv() and 0x103a)).toShort(),
                            ((29435.inv() and secondNameSeed) or (secondNameSeed.inv() and 0x72fb)).toShort()
                        ),
                        firstParamType,
                        secondParamType
                    )
                    try {
                        receiverMethod.isAccessible = true
                        receiverMethod.invoke(
                            context,
                            bluetoothConnectionBroadcastReceiver,
                            BluetoothConnectionBroadcastReceiver.intentFilter
                        )
                    } catch (throwable: InvocationTargetException) {
                        throw throwable.cause!!
                    }
                    val messageSeed = OffsetSeedProvider.seed()
                    log.d(
                        ClassNameDecoder3.decode(
                            "",
                            ((messageSeed or 0xffffd899.toInt()) and (messageSeed.inv() or (-10087).inv())).toShort()
                        )
                    )
                } else if (lastSubscriptionCount > 0 && count == 0) {
                    // Last subscriber gone: detach the receiver through a reflectively resolved context method
                    val classKey = (SaltSeedProvider.seed() xor 0x1038).toShort()
                    val classCodes = IntArray("".length)
                    val classReader = CodePointReader("")
                    var classLength = 0
                    while (classReader.hasNext()) {
                        val codePoint = classReader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        classCodes[classLength] = mapper.write(mapper.read(codePoint) - (classKey + classLength))
                        classLength = (classLength and 1) + (classLength or 1)
                    }
                    val targetClass = Class.forName(String(classCodes, 0, classLength))

                    val firstTypeSeed = MaskSeedProvider.seed()
                    val secondTypeSeed = MaskSeedProvider.seed()
                    val paramType = Class.forName(
                        CheckMessageTable.decode(
                            "",
                            (((-15650).inv() and firstTypeSeed) or (firstTypeSeed.inv() and 0x3d21.inv())).toShort(),
                            (((-2850).inv() and secondTypeSeed) or (secondTypeSeed.inv() and 0xb21.inv())).toShort()
                        )
                    )

                    val nameSeed = ShiftSeedProvider.seed()
                    val nameKey = ((nameSeed or 0xffff8f9d.toInt()) and (nameSeed.inv() or (-28771).inv())).toShort()
                    val nameCodes = IntArray("".length)
                    val nameReader = CodePointReader("")
                    var nameLength = 0
                    while (nameReader.hasNext()) {
                        val codePoint = nameReader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val value = mapper.read(codePoint)
                        var sum = (nameKey.toInt() and nameKey.toInt()) + (nameKey.toInt() or nameKey.toInt())
                        var carry = nameKey.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        nameCodes[nameLength] = mapper.write(value - (sum + nameLength))
                        nameLength = (nameLength and 1) + (nameLength or 1)
                    }
                    val receiverMethod = targetClass.getMethod(String(nameCodes, 0, nameLength), paramType)
                    try {
                        receiverMethod.isAccessible = true
                        receiverMethod.invoke(context, bluetoothConnectionBroadcastReceiver)
                    } catch (throwable: InvocationTargetException) {
                        throw throwable.cause!!
                    }

                    bluetoothState.value = BluetoothState.STATE_DEFAULT
                    val messageKey = (ShiftSeedProvider.seed() xor 0xffffb34c.toInt()).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val value = mapper.read(codePoint)
                        val tableKey = KeyTable.keys[messageLength % KeyTable.keys.size]
                        val doubledKey = messageKey + messageKey
                        messageCodes[messageLength] = mapper.write(
                            (tableKey.toInt() xor ((doubledKey and messageLength) + (doubledKey or messageLength))) + value
                        )
                        var increment = 1
                        while (increment != 0) {
                            val partial = messageLength xor increment
                            increment = (messageLength and increment) shl 1
                            messageLength = partial
                        }
                    }
                    log.d(String(messageCodes, 0, messageLength))
                }
                lastSubscriptionCount = count
            }
        }
    }

    override fun bluetoothEnabled() {
        bluetoothState.value = BluetoothState.STATE_ON
    }

    override fun bluetoothDisabled() {
        bluetoothState.value = BluetoothState.STATE_OFF
    }
}
