package com.dramevik.smartsdk.nfc.reader.analytics.event

import android.content.Context
import com.dramevik.facecapturesdk.AppInfo as App
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySource
import codec.MaskSource
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import app.codec.StringDecoder
import codec.TextDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class AppInfo(context: Context) {
    private val packageManger: PackageManager
    private val packageName: String

    // Class and method names are decoded at runtime from scrambled code points and resolved by reflection.
    init {
        val contextClassKey = (SeedSource.value() xor 0x2874).toShort().toInt()
        val contextClassCodes = IntArray("".length)
        val contextClassCursor = CharCursor("")
        var contextClassLength = 0
        while (contextClassCursor.hasNext()) {
            val code = contextClassCursor.next()
            val transform = CharTransform.of(code)
            contextClassCodes[contextClassLength] = transform.write(
                transform.read(code) -
                    (StringDecoder.MASKS[contextClassLength % StringDecoder.MASKS.size].toInt() xor
                        (contextClassKey + contextClassLength))
            )
            contextClassLength++
        }
        val contextClass = Class.forName(String(contextClassCodes, 0, contextClassLength))
        val managerGetterKey = (SaltSource.value() xor 0x549b).toShort().toInt()
        val managerGetterCodes = IntArray("".length)
        val managerGetterCursor = CharCursor("")
        var managerGetterLength = 0
        while (managerGetterCursor.hasNext()) {
            val code = managerGetterCursor.next()
            val transform = CharTransform.of(code)
            managerGetterCodes[managerGetterLength] =
                transform.write((managerGetterKey xor managerGetterLength) + transform.read(code))
            managerGetterLength++
        }
        val managerGetter: Method = contextClass.getMethod(String(managerGetterCodes, 0, managerGetterLength))
        val manager = try {
            managerGetter.isAccessible = true
            managerGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        packageManger = manager as PackageManager

        val nameOwnerClass = Class.forName(
            StringDecoder.decode("", (KeySource.value() xor 0x4494).inv().toShort())
        )
        val nameGetterKey = (SeedSource.value() xor 0x4e03).toShort().toInt()
        val nameGetterOffset = (SeedSource.value() xor 0x2da).toShort().toInt()
        val nameGetterCodes = IntArray("".length)
        val nameGetterCursor = CharCursor("")
        var nameGetterLength = 0
        while (nameGetterCursor.hasNext()) {
            val code = nameGetterCursor.next()
            val transform = CharTransform.of(code)
            nameGetterCodes[nameGetterLength] =
                transform.write(transform.read(code) - (nameGetterKey + nameGetterLength) - nameGetterOffset)
            nameGetterLength++
        }
        val nameGetter: Method = nameOwnerClass.getMethod(String(nameGetterCodes, 0, nameGetterLength))
        val name = try {
            nameGetter.isAccessible = true
            nameGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        packageName = name as String
    }

    fun getApp(): App {
        val managerClassKey = (OffsetSource.value() xor 0x6157).toShort().toInt()
        val managerClassStep = (OffsetSource.value() xor 0x2a69).toShort().toInt()
        val managerClassCodes = IntArray("".length)
        val managerClassCursor = CharCursor("")
        var managerClassLength = 0
        while (managerClassCursor.hasNext()) {
            val code = managerClassCursor.next()
            val transform = CharTransform.of(code)
            managerClassCodes[managerClassLength] =
                transform.write(((managerClassLength * managerClassStep) xor managerClassKey) + transform.read(code))
            managerClassLength++
        }
        val managerClass = Class.forName(String(managerClassCodes, 0, managerClassLength))
        val nameParamKey = (SeedSource.value() xor 0x44ea).toShort().toInt()
        val nameParamOffset = (SeedSource.value() xor 0x553d).toShort().toInt()
        val nameParamCodes = IntArray("".length)
        val nameParamCursor = CharCursor("")
        var nameParamLength = 0
        while (nameParamCursor.hasNext()) {
            val code = nameParamCursor.next()
            val transform = CharTransform.of(code)
            nameParamCodes[nameParamLength] =
                transform.write((nameParamKey + nameParamLength) + transform.read(code) - nameParamOffset)
            nameParamLength++
        }
        val nameParamClass = Class.forName(String(nameParamCodes, 0, nameParamLength))
        val infoGetter: Method = managerClass.getMethod(
            StringDecoder.unscramble("", (KeySource.value() xor 0x39d1).inv().toShort()),
            nameParamClass,
            Int::class.java
        )
        val info = try {
            infoGetter.isAccessible = true
            infoGetter.invoke(packageManger, packageName, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val packageInfo = info as PackageInfo
        val applicationInfo: ApplicationInfo = packageInfo.applicationInfo

        val labelManagerClass = Class.forName(
            TextDecoder.decode("", (MaskSource.value() xor 0x251d).inv().toShort())
        )
        val appInfoParamKey = (KeySource.value() xor 0x1ef0).inv().toShort().toInt()
        val appInfoParamStep = (KeySource.value() xor -17642).toShort().toInt()
        val appInfoParamCodes = IntArray("".length)
        val appInfoParamCursor = CharCursor("")
        var appInfoParamLength = 0
        while (appInfoParamCursor.hasNext()) {
            val code = appInfoParamCursor.next()
            val transform = CharTransform.of(code)
            val mask = StringDecoder.MASKS[appInfoParamLength % StringDecoder.MASKS.size].toInt()
            val doubledKey = appInfoParamKey + appInfoParamKey
            appInfoParamCodes[appInfoParamLength] = transform.write(
                (mask xor (doubledKey + appInfoParamLength * appInfoParamStep)) + transform.read(code)
            )
            appInfoParamLength++
        }
        val appInfoParamClass = Class.forName(String(appInfoParamCodes, 0, appInfoParamLength))
        val labelGetter: Method = labelManagerClass.getMethod(
            StringDecoder.unmask("", (MaskSource.value() xor 0x3041).inv().toShort()),
            appInfoParamClass
        )
        val label = try {
            labelGetter.isAccessible = true
            labelGetter.invoke(packageManger, applicationInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val appName = label as String
        return App(packageInfo.packageName, appName, packageInfo.versionName)
    }
}
