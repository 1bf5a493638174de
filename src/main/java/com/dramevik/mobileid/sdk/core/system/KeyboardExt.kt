package com.dramevik.mobileid.sdk.core.system

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.InvocationTargetException
import codec.CodePointMapper
import codec.CodePointReader
import codec.KeySeed
import codec.KeyTable
import codec.MaskSeed
import codec.OffsetSeed
import codec.SaltSeed
import codec.ShiftSeed
import codec.StringDecoder
import codec.TextDecoder

fun Activity.forceShowKeyboard() {
    window.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
    )
}

fun Context.hideKeyboard(view: View) {
    // The manager is obtained through a reflective call whose names are decoded at runtime
    val methodArgument = StringDecoder.decode(
        "",
        (MaskSeed.value() xor -11912).toShort(),
        (MaskSeed.value() xor -8804).toShort()
    )
    val targetClass = Class.forName(KeyTable.decode("", (ShiftSeed.value() xor 9809).toShort()))
    val parameterKey = (OffsetSeed.value() xor -29405).toShort()
    val parameterChars = IntArray("".length)
    val parameterReader = CodePointReader("")
    var parameterLength = 0
    while (parameterReader.hasNext()) {
        val codePoint = parameterReader.next()
        val mapper = CodePointMapper.forCodePoint(codePoint)
        val key = KeyTable.keys[parameterLength % KeyTable.keys.size].toInt() xor
            (parameterKey + parameterKey + parameterLength)
        parameterChars[parameterLength] = mapper.fromValue(mapper.toValue(codePoint) + key)
        parameterLength++
    }
    val parameterClass = Class.forName(String(parameterChars, 0, parameterLength))
    val method = targetClass.getMethod(TextDecoder.decode("", (KeySeed.value() xor -9850).toShort()), parameterClass)
    val result = try {
        method.isAccessible = true
        method.invoke(this, methodArgument)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    (result as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showKeyboard(view: View) {
    // The manager is obtained through a reflective call whose names are decoded at runtime
    val methodArgument = KeyTable.unscramble("", (SaltSeed.value() xor -15193).toShort())
    val classKey = (MaskSeed.value() xor -29074).toShort()
    val classChars = IntArray("".length)
    val classReader = CodePointReader("")
    var classLength = 0
    while (classReader.hasNext()) {
        val codePoint = classReader.next()
        val mapper = CodePointMapper.forCodePoint(codePoint)
        classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classKey + classKey + classLength))
        classLength++
    }
    val targetClass = Class.forName(String(classChars, 0, classLength))
    val parameterOffset = (SaltSeed.value() xor -5134).toShort()
    val parameterStep = (SaltSeed.value() xor -24188).toShort()
    val parameterChars = IntArray("".length)
    val parameterReader = CodePointReader("")
    var parameterLength = 0
    while (parameterReader.hasNext()) {
        val codePoint = parameterReader.next()
        val mapper = CodePointMapper.forCodePoint(codePoint)
        val key = KeyTable.keys[parameterLength % KeyTable.keys.size].toInt() xor
            (parameterLength * parameterStep + parameterOffset)
        parameterChars[parameterLength] = mapper.fromValue(mapper.toValue(codePoint) - key)
        parameterLength++
    }
    val parameterClass = Class.forName(String(parameterChars, 0, parameterLength))
    val method = targetClass.getMethod(StringDecoder.decode("", (KeySeed.value() xor -3244).toShort()), parameterClass)
    val result = try {
        method.isAccessible = true
        method.invoke(this, methodArgument)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    (result as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
