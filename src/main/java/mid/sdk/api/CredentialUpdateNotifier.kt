package mid.sdk.api

import codec.CharCursor
import codec.CharShifter
import app.codec.ClassNameDecoder
import codec.KeySeed
import codec.MaskSeed
import codec.MixSeed
import codec.ShiftSeed
import app.codec.StringDecoder
import codec.TableDecoder
import codec.TableSeed
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.update.InternalPackageDiff
import com.dramevik.mobileid.sdk.api.events.UpdateFinishedEventListener
import java.lang.reflect.InvocationTargetException

class CredentialUpdateNotifier(
    private val hub: EventDispatcher,
    private val record: CredentialRecord,
    private val diff: InternalPackageDiff
) {
    fun notifyUpdate() {
        val logger: Logger = EventDispatcher.loggerOf(hub)
        val id = record.id

        val firstType = Class.forName(ClassNameDecoder.decode("", (KeySeed.value() xor 0x1c77).toShort()))
        val firstKey = (MaskSeed.value() xor -29943).toShort().toInt()
        val firstName = decode("") { code, index -> code - (firstKey + firstKey + firstKey + index) }
        val firstSize = (invokeGetter(firstType, firstName, diff) as List<*>).size

        val secondTypeOffset = (KeySeed.value() xor 0x34fc).toShort().toInt()
        val secondTypeShift = (KeySeed.value() xor 0x7d58).toShort().toInt()
        val secondType = Class.forName(decode("") { code, index -> code - (secondTypeOffset + index) - secondTypeShift })
        val secondNameBase = (MixSeed.value() xor -20205).toShort().toInt()
        val secondNameStep = (MixSeed.value() xor -26177).toShort().toInt()
        val secondName = decode("") { code, index -> (index * secondNameStep xor secondNameBase) + code }
        val secondSize = (invokeGetter(secondType, secondName, diff) as List<*>).size

        val prefixBase = (ShiftSeed.value() xor 0x299d).toShort().toInt()
        val prefixShift = (ShiftSeed.value() xor 0x4884).toShort().toInt()
        val prefix = decode("") { code, index -> prefixBase + index + code - prefixShift }
        // The message is assembled but never passed to the logger.
        val message = prefix + id +
            TableDecoder.decodeText("", (ShiftSeed.value() xor 0x3fa4).toShort()) + firstSize +
            StringDecoder.decode("", (TableSeed.value() xor 0x1f0e).toShort()) + secondSize

        val flagBase = (TableSeed.value() xor 0xc95).toShort().toInt()
        val flagStep = (TableSeed.value() xor 0x48fc).toShort().toInt()
        val flagType = Class.forName(decode("") { code, index ->
            val tableKey = TableDecoder.KEY_TABLE[index % TableDecoder.KEY_TABLE.size].toInt()
            ((flagBase + flagBase + index * flagStep) xor tableKey) + code
        })
        val flagName = TableDecoder.decodeName("", (MaskSeed.value() xor -10340).toShort())
        val skipListeners = invokeGetter(flagType, flagName, diff) as Boolean

        if (!skipListeners) {
            EventDispatcher.updateFinishedListeners(hub).forEach { listener: UpdateFinishedEventListener ->
                listener.onUpdateReceived(CredentialMapper.map(record), CredentialMapper.map(diff))
            }
        }
    }

    // Rebuilds a string character by character, letting shift map each code at its index.
    private fun decode(encoded: String, shift: (code: Int, index: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val shifter = CharShifter.forChar(c)
            codePoints[index] = shifter.fromCode(shift(shifter.toCode(c), index))
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun invokeGetter(type: Class<*>, methodName: String, target: Any): Any? {
        val method = type.getMethod(methodName)
        return try {
            method.isAccessible = true
            method.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
