package com.dramevik.smartsdk.nfc.reader.api.util

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import decoding.CharCodec
import decoding.CharCursor
import decoding.IntSeedSource
import decoding.KeyedStringDecoder
import decoding.PrimarySeedSource
import decoding.ShortSeedSource
import decoding.StringDecoder
import java.lang.reflect.InvocationTargetException

class DeviceInformation(
    private val packageManager: PackageManager,
    private val sharedPreferences: SharedPreferences
) {
    // Invokes a method on the package manager reflectively; class, method and argument are decoded at runtime.
    fun hasNfcFunctionality(): Boolean {
        val packageManager = this.packageManager
        val seed = PrimarySeedSource.seed()
        val seed1 = PrimarySeedSource.seed()
        val argument = StringDecoder.decode(
            "",
            ((3781.inv() and seed) or (seed.inv() and 0xec5)).toShort(),
            ((seed1 or 0x4d46) and (seed1.inv() or 19782.inv())).toShort()
        )
        val seed2 = IntSeedSource.seed()
        val seed3 = IntSeedSource.seed()
        val managerClass = Class.forName(
            KeyedStringDecoder.decode(
                "",
                (((-5979).inv() and seed2) or (seed2.inv() and 0x175a.inv())).toShort(),
                (((-26161).inv() and seed3) or (seed3.inv() and 0x6630.inv())).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val seed4 = ShortSeedSource.seed()
        val key1 = ((seed4 or 0xffffba2d.toInt()) and (seed4.inv() or (-17875).inv())).toShort()
        val seed5 = ShortSeedSource.seed()
        val key2 = ((seed5 or 0xffffcdc2.toInt()) and (seed5.inv() or (-12862).inv())).toShort()
        val parameterCodes = IntArray("".length)
        val parameterCursor = CharCursor("")
        var parameterIndex = 0
        while (parameterCursor.hasNext()) {
            val codePoint = parameterCursor.next()
            val codec = CharCodec.of(codePoint)
            val shifted = codec.toIndex(codePoint) - (key1 + parameterIndex)
            parameterCodes[parameterIndex] = codec.fromIndex((shifted and key2.toInt()) + (shifted or key2.toInt()))
            parameterIndex = (parameterIndex and 1) + (parameterIndex or 1)
        }
        parameterTypes[0] = Class.forName(String(parameterCodes, 0, parameterIndex))
        val arguments = arrayOf<Any?>(argument)
        val seed6 = ShortSeedSource.seed()
        val key3 = (((-19796).inv() and seed6) or (seed6.inv() and 0x4d53.inv())).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodIndex = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toIndex(codePoint)
            var offset = key3 + key3 + key3
            var carry = methodIndex
            while (carry != 0) {
                val sum = offset xor carry
                carry = (offset and carry) shl 1
                offset = sum
            }
            methodCodes[methodIndex] = codec.fromIndex(value - offset)
            methodIndex++
        }
        val method = managerClass.getMethod(String(methodCodes, 0, methodIndex), *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(packageManager, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as Boolean
    }

    fun getDeviceBrand(): String {
        return if (sharedPreferences.getBoolean(NFC_MOCK, false)) sharedPreferences.getString(
            BRAND_MOCK, ""
        ).orEmpty() else Build.BRAND
    }

    fun getDeviceModel(): String {
        return if (sharedPreferences.getBoolean(NFC_MOCK, false)) sharedPreferences.getString(
            DEVICE_MOCK, ""
        ).orEmpty() else Build.MODEL
    }

    companion object {
        const val NFC_MOCK = "PHONE_DATA_MOCK"
        const val BRAND_MOCK = "PHONE_BRAND_MOCK"
        const val DEVICE_MOCK = "PHONE_DEVICE_MOCK"
    }
}
