package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeedProvider
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.StringDecoder
import app.codec.TextUtil
import com.google.android.material.textfield.TextInputEditText
import com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo.EnterEmailActivity
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmName("withLoaderOf")
suspend fun <T> withLoader(activity: BaseEnrollmentActivity2, block: suspend () -> T): T = activity.withLoader(block)

suspend fun <T> BaseEnrollmentActivity2.withLoader(block: suspend () -> T) : T {
    try {
        withContext(Dispatchers.Main) { loaderView.visibility = VISIBLE }
        return block()
    } finally {
        withContext(Dispatchers.Main) { loaderView.visibility = GONE }
    }
}

fun EnterEmailActivity.hideKeyboard(textField: TextInputEditText) {
    val argument = StringDecoder.decodeString("", (SeedProvider.seed() xor 0xffffaeea.toInt()).toShort())
    val targetClass = Class.forName(TextUtil.decodeWithKey("", (KeySeedProvider.seed() xor 0x5d96).toShort()))

    // The parameter type name is decoded character by character
    val key = (KeySeedProvider.seed() xor 0x7fcc).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val transform = CharTransform.forChar(ch)
        codes[index] = transform.fromCode(key + key + index + transform.toCode(ch))
        index++
    }
    val parameterType = Class.forName(String(codes, 0, index))

    val method = targetClass.getMethod(
        StringDecoder.decodeMethodName("", (SeedGenerator.seed() xor 0xffff941d.toInt()).toShort()),
        parameterType
    )
    val result = try {
        method.isAccessible = true
        method.invoke(this, argument)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }

    val imm = result as InputMethodManager
    imm.hideSoftInputFromWindow(textField.windowToken, 0)
}
