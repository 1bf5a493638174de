package com.dramevik.smartsdk.nfc.reader.api.util

import android.content.pm.PackageManager
import codec.CharCursor
import app.codec.CharTransform
import codec.DualKeyDecoder
import app.codec.KeyTable
import codec.PrimarySeed
import codec.SecondarySeed
import app.codec.StringDecoder
import java.lang.reflect.InvocationTargetException

/**
 * A class to check Device Compatibility
 */
@Suppress("unused")
object DeviceCompatibility {
    /**
     * Checks through the given [PackageManager] whether the device has NFC functionality.
     */
    fun hasNfcFunctionality(packageManager: PackageManager): Boolean {
        // The queried feature, its class and method are resolved at runtime and called reflectively.
        val featureName = StringDecoder.decode("", (SecondarySeed.value() xor 0xffffcca9.toInt()).toShort())
        val classSeed = PrimarySeed.value()
        val targetClass = Class.forName(
            DualKeyDecoder.decode(
                "",
                ((classSeed or 0x284a) and (classSeed.inv() or 10314.inv())).toShort(),
                (PrimarySeed.value() xor 0x64d0).toShort()
            )
        )

        // Parameter type of the queried method
        val parameterBase = (PrimarySeed.value() xor 0x2b46).toShort()
        val parameterStep = (PrimarySeed.value() xor 0x7571).toShort()
        val parameterCodes = IntArray("".length)
        val parameterCursor = CharCursor("")
        var parameterLength = 0
        while (parameterCursor.hasNext()) {
            val symbol = parameterCursor.next()
            val transform = CharTransform.of(symbol)
            val code = transform.toCode(symbol)
            val tableKey = KeyTable.table[parameterLength % KeyTable.table.size].toInt()
            val stepped = parameterLength * parameterStep.toInt()
            val offset = (stepped and parameterBase.toInt()) + (stepped or parameterBase.toInt())
            parameterCodes[parameterLength] =
                transform.fromCode(code - ((tableKey or offset) and (tableKey.inv() or offset.inv())))
            var carry = 1
            while (carry != 0) {
                val sum = parameterLength xor carry
                carry = (parameterLength and carry) shl 1
                parameterLength = sum
            }
        }
        val parameterClass = Class.forName(String(parameterCodes, 0, parameterLength))

        // Name of the queried method
        val nameBase = (SecondarySeed.value() xor 0xffff8986.toInt()).toShort()
        val nameSeed = SecondarySeed.value()
        val nameMask = (((-18389).inv() and nameSeed) or (nameSeed.inv() and 0x47d4.inv())).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val symbol = nameCursor.next()
            val transform = CharTransform.of(symbol)
            val code = transform.toCode(symbol)
            var shift = nameBase.toInt()
            var carry = nameLength
            while (carry != 0) {
                val sum = shift xor carry
                carry = (shift and carry) shl 1
                shift = sum
            }
            val difference = code - shift
            nameCodes[nameLength] =
                transform.fromCode((difference and nameMask.toInt()) + (difference or nameMask.toInt()))
            nameLength++
        }

        val method = targetClass.getMethod(String(nameCodes, 0, nameLength), parameterClass)
        val result = try {
            method.isAccessible = true
            method.invoke(packageManager, featureName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as Boolean
    }
}
