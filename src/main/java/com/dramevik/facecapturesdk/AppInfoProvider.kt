package com.dramevik.facecapturesdk

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassLookup
import app.codec.ClassNameDecoder3
import app.codec.KeyTable
import codec.MaskSource
import codec.MethodNameDecoder
import codec.NoiseSource
import codec.OffsetSource
import app.codec.RandomSource
import codec.SaltSource
import app.codec.SeedRandom
import codec.SeedSource
import app.codec.TextUtil
import java.lang.reflect.InvocationTargetException

/**
 * Provides access to application package information.
 *
 * This component is responsible for:
 * - Retrieving the current application's package name
 * - Accessing PackageManager for app metadata
 *
 * Classes and methods are resolved at runtime from encoded names.
 */
class AppInfoProvider(context: Context) {
    private val packageManager : PackageManager
    private val packageName : String

    init {
        // Access application context information through reflection
        val managerOwner = Class.forName(
            KeyTable.decode("", (RandomSource.get() xor 0x6699).toShort()),
        )
        val managerMethod = managerOwner.getMethod(
            MethodNameDecoder.decode(
                "",
                (NoiseSource.get() xor 0xfffff423.toInt()).toShort(),
                (NoiseSource.get() xor -1725).toShort(),
            ),
        )
        val manager = try {
            managerMethod.isAccessible = true
            managerMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        packageManager = manager as PackageManager

        // Retrieve the package name through reflection
        val nameOwner = Class.forName(
            ClassNameDecoder3.decode(
                "",
                (SeedRandom.get() xor 0x2269).toShort(),
                (SeedRandom.get() xor 0x5376).toShort(),
            ),
        )
        // Decode the method name
        val nameKey = (RandomSource.get() xor 0x6eef).toShort()
        val nameShift = (RandomSource.get() xor 0x3737).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val transform = CharTransform.of(code)
            nameCodes[nameLength] = transform.fromCode(transform.toCode(code) + nameKey + nameLength - nameShift)
            nameLength++
        }
        val nameMethod = nameOwner.getMethod(String(nameCodes, 0, nameLength))
        val name = try {
            nameMethod.isAccessible = true
            nameMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        packageName = name as String
    }

    /**
     * Retrieves detailed information about the application.
     *
     * @return AppInfo containing the package name, application name, and version
     */
    fun readPackageDetails(): AppInfo {
        // Get package information from PackageManager
        val ownerKey = (SeedSource.get() xor 0x6bb8).toShort()
        val ownerCodes = IntArray("".length)
        val ownerCursor = CharCursor("")
        var ownerLength = 0
        while (ownerCursor.hasNext()) {
            val code = ownerCursor.next()
            val transform = CharTransform.of(code)
            ownerCodes[ownerLength] = transform.fromCode(transform.toCode(code) - (ownerKey + ownerKey + ownerLength))
            ownerLength++
        }
        val infoOwner = Class.forName(String(ownerCodes, 0, ownerLength))
        val nameType = Class.forName(
            ClassLookup.decode(
                "",
                (SaltSource.get() xor 0xffffce9a.toInt()).toShort(),
            ),
        )
        // Decode the method name with the key table
        val methodSeed = (RandomSource.get() xor 0x25e9).toShort()
        val methodStep = (RandomSource.get() xor 0x16a1).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val transform = CharTransform.of(code)
            val value = transform.toCode(code)
            val key = KeyTable.keys[methodLength % KeyTable.keys.size].toInt() xor
                (methodSeed + methodSeed + methodLength * methodStep)
            methodCodes[methodLength] = transform.fromCode(key + value)
            methodLength++
        }
        val infoMethod = infoOwner.getMethod(
            String(methodCodes, 0, methodLength),
            nameType,
            Int::class.javaPrimitiveType!!
        )
        val infoResult = try {
            infoMethod.isAccessible = true
            infoMethod.invoke(packageManager, packageName, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val info = infoResult as PackageInfo

        val appInfo = info.applicationInfo

        // Extract application name and version
        val labelOwner = Class.forName(
            KeyTable.unscramble(
                "",
                (SeedSource.get() xor 0x6692).toShort(),
            ),
        )
        val labelType = Class.forName(
            TextUtil.decode(
                "",
                (MaskSource.get() xor 0x6085).toShort(),
            ),
        )
        val labelKey = (OffsetSource.get() xor 0xffffa718.toInt()).toShort()
        val labelCodes = IntArray("".length)
        val labelCursor = CharCursor("")
        var labelLength = 0
        while (labelCursor.hasNext()) {
            val code = labelCursor.next()
            val transform = CharTransform.of(code)
            labelCodes[labelLength] = transform.fromCode(transform.toCode(code) + labelKey + labelKey + labelLength)
            labelLength++
        }
        val labelMethod = labelOwner.getMethod(String(labelCodes, 0, labelLength), labelType)
        val label = try {
            labelMethod.isAccessible = true
            labelMethod.invoke(packageManager, appInfo)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val appName = label as String
        val appId: String = info.packageName
        val appVersion: String = info.versionName

        return AppInfo(appId, appName, appVersion)

    }
}
