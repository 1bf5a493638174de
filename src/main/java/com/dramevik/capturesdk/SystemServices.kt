package com.dramevik.capturesdk

import android.app.ActivityManager
import android.content.Context
import android.hardware.camera2.CameraManager
import android.view.WindowManager
import app.codec.CharCursor
import app.codec.CharTransform
import app.codec.KeySeed
import app.codec.MaskSource
import app.codec.MixDecoder
import app.codec.NameDecoder
import app.codec.NonceSource
import app.codec.OffsetDecoder
import app.codec.OffsetSeed
import app.codec.PairDecoder
import app.codec.SaltSource
import app.codec.SeedSource
import app.codec.ShiftDecoder
import app.codec.ShiftSeed
import app.codec.SplitDecoder
import app.codec.StringDecoder
import java.lang.reflect.InvocationTargetException

// The system service is looked up reflectively; class, method and service names are stored encoded.
fun Context.getWindowManager(): WindowManager {
    val classKey = (KeySeed.value() xor 0x2c45).toShort()
    val classShift = (KeySeed.value() xor 0x57dd).toShort()
    val classCodes = IntArray("".length)
    val classCursor = CharCursor("")
    var classIndex = 0
    while (classCursor.hasNext()) {
        val ch = classCursor.next()
        val transform = CharTransform.of(ch)
        classCodes[classIndex] = transform.charOf(transform.codeOf(ch) - (classKey + classIndex) + classShift)
        classIndex++
    }
    val contextClass = Class.forName(String(classCodes, 0, classIndex))
    val getterMethod = contextClass.getMethod(
        OffsetDecoder.decode("", (OffsetSeed.value() xor 0x3e09).toShort(), (OffsetSeed.value() xor 0x734c).toShort())
    )
    val getterResult = try {
        getterMethod.isAccessible = true
        getterMethod.invoke(this)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val targetContext = getterResult as Context

    val nameKey = (SeedSource.value() xor 0x4e69).toShort()
    val nameCodes = IntArray("".length)
    val nameCursor = CharCursor("")
    var nameIndex = 0
    while (nameCursor.hasNext()) {
        val ch = nameCursor.next()
        val transform = CharTransform.of(ch)
        val code = transform.codeOf(ch)
        val tableValue = StringDecoder.KEY_TABLE[nameIndex % StringDecoder.KEY_TABLE.size]
        nameCodes[nameIndex] = transform.charOf(code - (tableValue.toInt() xor (nameKey + nameIndex)))
        nameIndex++
    }
    val serviceName = String(nameCodes, 0, nameIndex)

    val ownerKey = (MaskSource.value() xor 0x6b0f).inv().toShort()
    val ownerCodes = IntArray("".length)
    val ownerCursor = CharCursor("")
    var ownerIndex = 0
    while (ownerCursor.hasNext()) {
        val ch = ownerCursor.next()
        val transform = CharTransform.of(ch)
        ownerCodes[ownerIndex] = transform.charOf((ownerKey.toInt() xor ownerIndex) + transform.codeOf(ch))
        ownerIndex++
    }
    val serviceOwnerClass = Class.forName(String(ownerCodes, 0, ownerIndex))
    val parameterType = Class.forName(StringDecoder.unscramble("", (KeySeed.value() xor 0x1704).toShort()))
    val lookupSeed = SeedSource.value()
    val lookupMethod = serviceOwnerClass.getMethod(
        PairDecoder.decode("", (lookupSeed xor 0x5456).toShort(), (SeedSource.value() xor 0x952).toShort()),
        parameterType
    )
    val service = try {
        lookupMethod.isAccessible = true
        lookupMethod.invoke(targetContext, serviceName)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    return service as WindowManager
}

fun Context.getCameraManager(): CameraManager {
    val contextClass = Class.forName(StringDecoder.restore("", (SaltSource.value() xor 0x30e).inv().toShort()))
    val getterKey = (ShiftSeed.value() xor 0x38fe).toShort()
    val getterCodes = IntArray("".length)
    val getterCursor = CharCursor("")
    var getterIndex = 0
    while (getterCursor.hasNext()) {
        val ch = getterCursor.next()
        val transform = CharTransform.of(ch)
        getterCodes[getterIndex] = transform.charOf(getterKey + getterKey + getterKey + getterIndex + transform.codeOf(ch))
        getterIndex++
    }
    val getterMethod = contextClass.getMethod(String(getterCodes, 0, getterIndex))
    val getterResult = try {
        getterMethod.isAccessible = true
        getterMethod.invoke(this)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val targetContext = getterResult as Context

    val nameKey = (MaskSource.value() xor 0xf06e).toShort()
    val nameCodes = IntArray("".length)
    val nameCursor = CharCursor("")
    var nameIndex = 0
    while (nameCursor.hasNext()) {
        val ch = nameCursor.next()
        val transform = CharTransform.of(ch)
        nameCodes[nameIndex] = transform.charOf(nameKey + nameKey + nameIndex + transform.codeOf(ch))
        nameIndex++
    }
    val serviceName = String(nameCodes, 0, nameIndex)

    val serviceOwnerClass = Class.forName(StringDecoder.reveal("", (SeedSource.value() xor 0x2462).toShort()))
    val parameterType = Class.forName(NameDecoder.decode("", (OffsetSeed.value() xor 0x10df).toShort()))
    val lookupMethod = serviceOwnerClass.getMethod(
        MixDecoder.decode("", (OffsetSeed.value() xor 0x472).toShort(), (OffsetSeed.value() xor 0x615d).toShort()),
        parameterType
    )
    val service = try {
        lookupMethod.isAccessible = true
        lookupMethod.invoke(targetContext, serviceName)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    return service as CameraManager
}

fun Context.getActivityManager(): ActivityManager {
    val contextClass = Class.forName(StringDecoder.unscramble("", (SeedSource.value() xor 0x6667).toShort()))
    val getterMethod = contextClass.getMethod(
        PairDecoder.decode("", (SaltSource.value() xor 0xce1f).toShort(), (SaltSource.value() xor 0x1059).inv().toShort())
    )
    val getterResult = try {
        getterMethod.isAccessible = true
        getterMethod.invoke(this)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val targetContext = getterResult as Context

    val serviceName = SplitDecoder.decode(
        "",
        (MaskSource.value() xor 0x984e).toShort(),
        (MaskSource.value() xor 0x7b04).inv().toShort()
    )

    val ownerKey = (NonceSource.value() xor 0x5d14).inv().toShort()
    val ownerOffset = (NonceSource.value() xor 0xc6).inv().toShort()
    val ownerCodes = IntArray("".length)
    val ownerCursor = CharCursor("")
    var ownerIndex = 0
    while (ownerCursor.hasNext()) {
        val ch = ownerCursor.next()
        val transform = CharTransform.of(ch)
        ownerCodes[ownerIndex] = transform.charOf(ownerKey + ownerIndex + transform.codeOf(ch) - ownerOffset)
        ownerIndex++
    }
    val serviceOwnerClass = Class.forName(String(ownerCodes, 0, ownerIndex))
    val parameterType = Class.forName(StringDecoder.unwrap("", (OffsetSeed.value() xor 0x16a5).toShort()))
    val lookupMethod = serviceOwnerClass.getMethod(
        ShiftDecoder.decode("", (SaltSource.value() xor 0xf178).toShort()),
        parameterType
    )
    val service = try {
        lookupMethod.isAccessible = true
        lookupMethod.invoke(targetContext, serviceName)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    return service as ActivityManager
}
