package com.dramevik.capture.document.analytics.event

import android.content.Context
import com.dramevik.facecapturesdk.AppInfo as App
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySource
import codec.MaskSource
import codec.MixDecoder
import codec.NonceSource
import codec.OffsetSource
import codec.PadSource
import codec.PairDecoder
import codec.SaltSource
import codec.ShiftDecoder
import codec.SwapDecoder
import codec.TableDecoder
import java.lang.reflect.InvocationTargetException

// Class and method names of the reflective calls below are stored encoded.
class AppInfo(context: Context) {

    private val packageManger: PackageManager?
    private val packageName: String?

    init {
        val contextClass = Class.forName(
            PairDecoder.decode(
                "",
                (SaltSource.value() xor -1332).toShort(),
                (SaltSource.value() xor 0xffffb082.toInt()).toShort()
            )
        )
        val managerMethod = contextClass.getMethod(
            TableDecoder.decode("", (KeySource.value() xor 0x40c6).toShort())
        )
        val managerResult = try {
            managerMethod.isAccessible = true
            managerMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        packageManger = managerResult as PackageManager?

        val nameClass = Class.forName(
            ShiftDecoder.decode("", (MaskSource.value() xor 0x16fc).toShort())
        )
        val firstNameKey = (NonceSource.value() xor 0x309f).toShort()
        val secondNameSeed = NonceSource.value()
        val nameMethod = nameClass.getMethod(
            MixDecoder.decode("", firstNameKey, (secondNameSeed xor 0x541e).toShort())
        )
        val nameResult = try {
            nameMethod.isAccessible = true
            nameMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        packageName = nameResult as String?
    }

    val app: App
        get() {
            val infoClassKey = (MaskSource.value() xor 0x4b2d).toShort().toInt()
            val infoClassName = IntArray("".length)
            val infoClassCursor = CharCursor("")
            var infoClassIndex = 0
            while (infoClassCursor.hasNext()) {
                val codePoint = infoClassCursor.next()
                val transform = CharTransform.of(codePoint)
                val code = transform.toCode(codePoint)
                infoClassName[infoClassIndex] = transform.fromCode(code - (infoClassKey + infoClassIndex))
                infoClassIndex++
            }
            val infoClass = Class.forName(String(infoClassName, 0, infoClassIndex))

            val infoParameterKey = (MaskSource.value() xor 0x4290).toShort().toInt()
            val infoParameterName = IntArray("".length)
            val infoParameterCursor = CharCursor("")
            var infoParameterIndex = 0
            while (infoParameterCursor.hasNext()) {
                val codePoint = infoParameterCursor.next()
                val transform = CharTransform.of(codePoint)
                val code = transform.toCode(codePoint)
                val offset = infoParameterKey + infoParameterKey + infoParameterKey + infoParameterIndex
                infoParameterName[infoParameterIndex] = transform.fromCode(offset + code)
                infoParameterIndex++
            }
            val infoParameterClass = Class.forName(String(infoParameterName, 0, infoParameterIndex))

            val infoMethod = infoClass.getMethod(
                TableDecoder.decodeIndexed("", (OffsetSource.value() xor -25424).toShort()),
                infoParameterClass,
                Integer.TYPE
            )
            val infoResult = try {
                infoMethod.isAccessible = true
                infoMethod.invoke(packageManger, packageName, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val info = infoResult as PackageInfo
            val applicationInfo = info.applicationInfo

            val textClassKey = (PadSource.value() xor 0x5ae3).toShort().toInt()
            val textClassName = IntArray("".length)
            val textClassCursor = CharCursor("")
            var textClassIndex = 0
            while (textClassCursor.hasNext()) {
                val codePoint = textClassCursor.next()
                val transform = CharTransform.of(codePoint)
                val code = transform.toCode(codePoint)
                textClassName[textClassIndex] = transform.fromCode(textClassKey + textClassIndex + code)
                textClassIndex++
            }
            val textClass = Class.forName(String(textClassName, 0, textClassIndex))

            val textParameterKey = (OffsetSource.value() xor -8172).toShort().toInt()
            val textParameterName = IntArray("".length)
            val textParameterCursor = CharCursor("")
            var textParameterIndex = 0
            while (textParameterCursor.hasNext()) {
                val codePoint = textParameterCursor.next()
                val transform = CharTransform.of(codePoint)
                val code = transform.toCode(codePoint)
                val tableEntry = TableDecoder.KEY_TABLE[textParameterIndex % TableDecoder.KEY_TABLE.size].toInt()
                val mask = textParameterKey + textParameterKey + textParameterIndex
                textParameterName[textParameterIndex] = transform.fromCode((tableEntry xor mask) + code)
                textParameterIndex++
            }
            val textParameterClass = Class.forName(String(textParameterName, 0, textParameterIndex))

            val textMethod = textClass.getMethod(
                SwapDecoder.decode(
                    "",
                    (PadSource.value() xor 0x4fe9).toShort(),
                    (PadSource.value() xor 0x5cff).toShort()
                ),
                textParameterClass
            )
            val textResult = try {
                textMethod.isAccessible = true
                textMethod.invoke(packageManger, applicationInfo)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val text = textResult as String
            return App(info.packageName, text, info.versionName)
        }
}
