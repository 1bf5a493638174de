package com.dramevik.mscprovider

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.codec.BufferUtils
import app.codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder2
import app.codec.ClassNameDecoder4
import app.codec.RandomSource
import app.codec.RandomSourceA
import app.codec.RandomSourceB
import app.codec.RandomSourceC
import app.codec.RandomSourceD
import app.codec.RandomSourceE
import app.codec.RandomSourceF
import app.codec.StringDecoderA
import app.codec.StringDecoderC
import app.codec.StringDecoderE
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.UUID

class DeviceInfoProvider @Throws(Throwable::class) constructor(
    val appInfo: AndroidEnvironment,
    val context: Context
) {
    val preferences: SharedPreferences

    val packageManager: PackageManager

    val applicationInfo: ApplicationInfo

    init {
        val preferencesName = StringDecoderC.decode("", (RandomSourceA.nextValue() xor 0x13a4).toShort())
        val contextClassKey = (RandomSourceB.nextValue() xor 0xffffd5bc.toInt()).toShort()
        val contextClass = Class.forName(decode("") { index, code -> contextClassKey + contextClassKey + index + code })
        val nameClassKey = (RandomSourceC.nextValue() xor 0x4271).toShort()
        val nameClass = Class.forName(decode("") { index, code -> nameClassKey + index + code })
        val prefsGetterKey = (RandomSourceD.nextValue() xor 0xffff9f03.toInt()).toShort()
        val prefsGetter = contextClass.getMethod(
            decode("") { index, code -> ((prefsGetterKey + prefsGetterKey + index) xor keyAt(index)) + code },
            nameClass,
            Int::class.javaPrimitiveType
        )
        preferences = invokeUnwrapped(prefsGetter, context, preferencesName, 0) as SharedPreferences

        val pmOwnerClass = Class.forName(
            ClassNameDecoder2.decodeClassName(
                "",
                (RandomSourceE.nextValue() xor 0xffffd9db.toInt()).toShort(),
                (RandomSourceE.nextValue() xor -6702).toShort()
            )
        )
        val pmKeyBase = (RandomSourceC.nextValue() xor 0x692b).toShort()
        val pmKeyShift = (RandomSourceC.nextValue() xor 0x1b17).toShort()
        val pmGetter = pmOwnerClass.getMethod(decode("") { index, code -> code - (pmKeyBase + index) + pmKeyShift })
        packageManager = invokeUnwrapped(pmGetter, context) as PackageManager

        val appContextOwnerKey = (RandomSourceF.nextValue() xor 0x3441).toShort()
        val appContextOwnerClass = Class.forName(decode("") { index, code -> code - (keyAt(index) xor (appContextOwnerKey + index)) })
        val appContextGetterKey = (RandomSourceF.nextValue() xor 0x7c71).toShort()
        val appContextGetter = appContextOwnerClass.getMethod(decode("") { index, code -> (appContextGetterKey.toInt() xor index) + code })
        val applicationContext = invokeUnwrapped(appContextGetter, context) as Context

        val appInfoOwnerClass = Class.forName(
            BufferUtils.decodeString("", (RandomSourceD.nextValue() xor 0xffffd9bb.toInt()).toShort())
        )
        val appInfoGetter = appInfoOwnerClass.getMethod(
            StringDecoderE.decode(
                "",
                (RandomSourceC.nextValue() xor 0x432b).toShort(),
                (RandomSourceC.nextValue() xor 0x6874).toShort()
            )
        )
        applicationInfo = invokeUnwrapped(appInfoGetter, applicationContext) as ApplicationInfo
    }

    val appInfo2: AppInformation
        @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
        get() {
            val label = applicationInfo.loadLabel(packageManager).toString()
            val contextOwnerClass = Class.forName(
                ClassNameDecoder4.decodeClassName(
                    "",
                    (RandomSourceA.nextValue() xor 0x444f).toShort(),
                    (RandomSourceA.nextValue() xor 0x3d68).toShort()
                )
            )
            val appContextGetterKey = (RandomSourceF.nextValue() xor 0x28eb).toShort()
            val appContextGetter = contextOwnerClass.getMethod(decode("") { index, code -> code - (appContextGetterKey + appContextGetterKey + index) })
            val applicationContext = invokeUnwrapped(appContextGetter, context) as Context
            val nameOwnerKey = (RandomSourceB.nextValue() xor -32129).toShort()
            val nameOwnerClass = Class.forName(decode("") { index, code -> code - (nameOwnerKey.toInt() xor index) })
            val appNameGetter = nameOwnerClass.getMethod(
                StringDecoderA.decode(
                    "",
                    (RandomSourceE.nextValue() xor 0xffff946a.toInt()).toShort(),
                    (RandomSourceE.nextValue() xor 0xffffae3c.toInt()).toShort()
                )
            )
            val appName = invokeUnwrapped(appNameGetter, applicationContext) as String
            val pmClassKey = (RandomSource.nextValue() xor 0x261e).toShort()
            val pmClass = Class.forName(decode("") { index, code -> code - (pmClassKey + index) })
            val nameClassKey = (RandomSourceB.nextValue() xor 0xffff8a0f.toInt()).toShort()
            val nameClass = Class.forName(decode("") { index, code -> nameClassKey + nameClassKey + nameClassKey + index + code })
            val packageInfoGetter = pmClass.getMethod(
                BufferUtils.decodeWithKey("", (RandomSourceE.nextValue() xor 0xffffa842.toInt()).toShort()),
                nameClass,
                Int::class.javaPrimitiveType
            )
            val pf: PackageInfo = invokeUnwrapped(packageInfoGetter, packageManager, appName, 0) as PackageInfo
            val appBuild = pf.longVersionCode.toString()
            val appVersion = pf.versionName
            return (AppInformation(id = appName, name = label, version = appVersion, build = appBuild))
        }

    fun getDeviceInfo(): DeviceInfo {
        val generatedUuid = preferences.getString("", UUID.randomUUID().toString())
            ?: throw NullPointerException("")

        if (!preferences.contains("")) {
            preferences.edit()
                .putString("", generatedUuid)
                .apply()
        }

        @Suppress("DEPRECATION")
        fun determineDeviceName(): String {
            val manufacturer = appInfo.manufacturer
            val model = appInfo.model.capitalize()
            return if (!model.startsWith(manufacturer)) "$manufacturer $model" else model
        }

        return DeviceInfo(
            id = generatedUuid,
            name = determineDeviceName()
        )
    }

    // Decodes an encoded string code point by code point, shifting each value by the given function of its index.
    private fun decode(encoded: String, shift: (index: Int, code: Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val transform = CharTransform.forCodePoint(codePoint)
            codes[index] = transform.fromValue(shift(index, transform.toValue(codePoint)))
            index++
        }
        return String(codes, 0, index)
    }

    private fun keyAt(index: Int): Int {
        return BufferUtils.KEY_TABLE[index % BufferUtils.KEY_TABLE.size].toInt()
    }

    // Invokes the method reflectively and rethrows the exception raised inside it.
    private fun invokeUnwrapped(method: Method, target: Any, vararg args: Any?): Any? {
        try {
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
