package com.dramevik.mobileid.common.ui.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import codec.ArgumentDecoder
import codec.ArgumentSeedProvider
import codec.ClassSeedProvider
import codec.CodePointMapper
import codec.CodePointReader
import codec.KeyTable
import codec.MethodNameDecoder
import codec.MethodSeedProvider
import codec.TypeSeedProvider
import java.lang.reflect.InvocationTargetException

/**
 * Shows virtual keyboard
 */
fun Context.showKeyboard(view: View) {
    val argument = KeyTable.decodeArgument("", (ArgumentSeedProvider.seed() xor -23117).toShort())

    // Class whose method is looked up reflectively
    val classKey = (ClassSeedProvider.seed() xor 0x2e18).toShort()
    val classNameCodePoints = IntArray("".length)
    val classNameReader = CodePointReader("")
    var classNameLength = 0
    while (classNameReader.hasNext()) {
        val codePoint = classNameReader.next()
        val mapper = CodePointMapper.of(codePoint)
        classNameCodePoints[classNameLength] =
            mapper.fromIndex(mapper.toIndex(codePoint) - (classKey + classKey + classNameLength))
        classNameLength++
    }
    val targetClass = Class.forName(String(classNameCodePoints, 0, classNameLength))

    // Parameter type of the looked up method
    val typeOffset = (TypeSeedProvider.seed() xor -7255).toShort()
    val typeStep = (TypeSeedProvider.seed() xor -2493).toShort()
    val typeCodePoints = IntArray("".length)
    val typeReader = CodePointReader("")
    var typeLength = 0
    while (typeReader.hasNext()) {
        val codePoint = typeReader.next()
        val mapper = CodePointMapper.of(codePoint)
        val key = KeyTable.keys[typeLength % KeyTable.keys.size]
        val shift = typeLength * typeStep + typeOffset
        typeCodePoints[typeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (key.toInt() xor shift))
        typeLength++
    }
    val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeCodePoints, 0, typeLength)))

    // Name of the looked up method
    val methodKey = (ClassSeedProvider.seed() xor 0x4958).toShort()
    val methodNameCodePoints = IntArray("".length)
    val methodNameReader = CodePointReader("")
    var methodNameLength = 0
    while (methodNameReader.hasNext()) {
        val codePoint = methodNameReader.next()
        val mapper = CodePointMapper.of(codePoint)
        methodNameCodePoints[methodNameLength] =
            mapper.fromIndex((methodKey.toInt() xor methodNameLength) + mapper.toIndex(codePoint))
        methodNameLength++
    }
    val method = targetClass.getMethod(String(methodNameCodePoints, 0, methodNameLength), *parameterTypes)

    val service = try {
        method.isAccessible = true
        method.invoke(this, argument)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    (service as InputMethodManager).showSoftInput(view, 1)
}

/**
 * Forces window to show keyboard
 */
fun Activity.showKeyboardForce() {
    this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
}

/**
 * Hides virtual keyboard
 */
fun Context.hideKeyboard(view: View) {
    val argument = ArgumentDecoder.decode(
        "",
        (ArgumentSeedProvider.seed() xor 0xffffa5d1.toInt()).toShort(),
        (ArgumentSeedProvider.seed() xor 0xffffdeab.toInt()).toShort()
    )
    val targetClass = Class.forName(KeyTable.decodeClassName("", (ClassSeedProvider.seed() xor 0x1e25).toShort()))

    // Parameter type of the looked up method
    val typeKey = (ArgumentSeedProvider.seed() xor -5029).toShort()
    val typeCodePoints = IntArray("".length)
    val typeReader = CodePointReader("")
    var typeLength = 0
    while (typeReader.hasNext()) {
        val codePoint = typeReader.next()
        val mapper = CodePointMapper.of(codePoint)
        val key = KeyTable.keys[typeLength % KeyTable.keys.size]
        val shift = typeKey + typeKey + typeLength
        typeCodePoints[typeLength] = mapper.fromIndex((key.toInt() xor shift) + mapper.toIndex(codePoint))
        typeLength++
    }
    val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeCodePoints, 0, typeLength)))

    val method = targetClass.getMethod(
        MethodNameDecoder.decode("", (MethodSeedProvider.seed() xor 0x1eaf).toShort()),
        *parameterTypes
    )

    val service = try {
        method.isAccessible = true
        method.invoke(this, argument)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    (service as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
