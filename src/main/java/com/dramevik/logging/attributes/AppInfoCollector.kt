package com.dramevik.logging.attributes

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import codec.BaseSeed
import codec.CharCursor
import app.codec.CharTransform
import codec.Decipher
import codec.KeySeed
import app.codec.KeyTable
import codec.MaskSeed
import codec.OffsetSeed
import codec.SaltSeed
import codec.ShiftSeed
import codec.Unmasker
import codec.Unscrambler
import codec.XorSeed
import com.dramevik.logging.context.AppInfo
import com.dramevik.logging.context.DeviceInfo
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.UUID

// Rebuilds a string from its encoded form; [shift] maps (index, code) to the output code.
private fun decodeString(encoded: String, shift: (Int, Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var count = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val transform = CharTransform.of(ch)
        codes[count] = transform.fromCode(shift(count, transform.toCode(ch)))
        count++
    }
    return String(codes, 0, count)
}

// Invokes [method] reflectively, rethrowing the original exception of the target.
private fun invokeUnwrapped(method: Method, receiver: Any, vararg args: Any?): Any? =
    try {
        method.isAccessible = true
        method.invoke(receiver, *args)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }

internal class AppInfoCollector(
    @JvmField var extraInfo: Map<String, Any>,
    @JvmField val context: Context
) : AttributesHolder {

    @JvmField
    val preferences: SharedPreferences = run {
        val nameSeed = (MaskSeed.value() xor 0x1ec9).toShort().toInt()
        val name = decodeString("") { index, code -> nameSeed + index + code }
        val contextClass = Class.forName(Unmasker.unmask("", (OffsetSeed.value() xor 0x5875).toShort()))
        val typeBase = (KeySeed.value() xor 0x736b).toShort().toInt()
        val typeStep = (KeySeed.value() xor 0x6a6c).toShort().toInt()
        val stringClass = Class.forName(decodeString("") { index, code -> code - (index * typeStep xor typeBase) })
        val methodBase = (KeySeed.value() xor 0x2cb5).toShort().toInt()
        val methodStep = (KeySeed.value() xor 0x7e64).toShort().toInt()
        val methodName = decodeString("") { index, code ->
            code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * methodStep + methodBase))
        }
        val method = contextClass.getMethod(methodName,
            stringClass,
            Int::class.javaPrimitiveType)
        invokeUnwrapped(method, context, name, 0) as SharedPreferences
    }

    @JvmField
    val packageManager: PackageManager = run {
        val classBase = (BaseSeed.value() xor 0x1697).toShort().toInt()
        val classShift = (BaseSeed.value() xor 0x1247).toShort().toInt()
        val contextClass = Class.forName(decodeString("") { index, code -> classBase + index + code + classShift })
        val method = contextClass.getMethod(Decipher.decipher("", (SaltSeed.value() xor 0x2da5.inv()).toShort()))
        invokeUnwrapped(method, context) as PackageManager
    }

    @JvmField
    val applicationInfo: ApplicationInfo = run {
        val classSeed = (ShiftSeed.value() xor 0x548d).toShort().toInt()
        val contextClass = Class.forName(decodeString("") { index, code -> code - (classSeed + classSeed + classSeed + index) })
        val appContextMethod = contextClass.getMethod(
            Unscrambler.unscramble("", (SaltSeed.value() xor -8448).toShort(), (SaltSeed.value() xor -5440).toShort())
        )
        val appContext = invokeUnwrapped(appContextMethod, context) as Context
        val infoBase = (OffsetSeed.value() xor 0x1321).toShort().toInt()
        val infoOffset = (OffsetSeed.value() xor 0xd47).toShort().toInt()
        val appContextClass = Class.forName(decodeString("") { index, code -> infoBase + index + code - infoOffset })
        val infoMethod = appContextClass.getMethod(KeyTable.unwrap("", (XorSeed.value() xor 0x14c0.inv()).toShort()))
        invokeUnwrapped(infoMethod, appContext) as ApplicationInfo
    }

    private fun buildInfoMap(appName: String, appId: String, packageInfo: PackageInfo): Map<String, Any> =
        mapOf(
            "app" to AppInfo(
                id = appId,
                name = appName,
                version = packageInfo.versionName.orEmpty(),
                build = packageInfo.versionCode.toString()
            )
        ) + extraInfo

    private fun getBrand() = Build.BRAND.capitalize()
    private fun getModel() = Build.MODEL.capitalize()
    private fun getDeviceId(): String {
        val id = preferences.getString("", UUID.randomUUID().toString()) as String
        if (!preferences.contains(""))
            preferences.edit().putString("", id).apply()
        return id
    }
    private fun getPlaceholder() = ""
    private fun getOsVersion() = Build.VERSION.RELEASE

    override fun getAttributes(): Map<String, Any> {
        val name = applicationInfo.loadLabel(packageManager).toString()

        val contextClass = Class.forName(
            Unmasker.unmaskPair("", (MaskSeed.value() xor 0x4bc0).toShort(), (MaskSeed.value() xor 0x307f).toShort())
        )
        val appContextMethod = contextClass.getMethod(KeyTable.unpack("", (BaseSeed.value() xor 0x7dc3).toShort()))
        val appContext = invokeUnwrapped(appContextMethod, context) as Context
        val classSeed = (SaltSeed.value() xor -13511).toShort().toInt()
        val appContextClass = Class.forName(decodeString("") { index, code -> classSeed + classSeed + index + code })
        val packageNameMethod = appContextClass.getMethod(KeyTable.unfold("", (OffsetSeed.value() xor 0x6b8d).toShort()))
        val packageName = invokeUnwrapped(packageNameMethod, appContext) as String

        val managerSeed = (OffsetSeed.value() xor 0x3b18).toShort().toInt()
        val managerClass = Class.forName(decodeString("") { index, code ->
            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (managerSeed + managerSeed + index)) + code
        })
        val stringClass = Class.forName(
            Decipher.decipherPair("", (XorSeed.value() xor 0x3a8e.inv()).toShort(), (XorSeed.value() xor -11658).toShort())
        )
        val methodBase = (ShiftSeed.value() xor 0x4695).toShort().toInt()
        val methodStep = (ShiftSeed.value() xor 0x2f45).toShort().toInt()
        val methodName = decodeString("") { index, code ->
            code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * methodStep + methodBase))
        }
        val packageInfoForSdk = invokeUnwrapped(
            managerClass.getMethod(methodName,
                stringClass,
                Int::class.javaPrimitiveType),
            packageManager, packageName, 0
        )

        return buildInfoMap(name, packageName, packageInfoForSdk as PackageInfo)
    }

    override fun setAttributes(info: Map<String, *>) {
        @Suppress("UNCHECKED_CAST")
        extraInfo = info as Map<String, Any>
    }

    override fun getContext() =
        DeviceInfo(getBrand(), getModel(), getOsVersion(), getPlaceholder(), getDeviceId())
}
