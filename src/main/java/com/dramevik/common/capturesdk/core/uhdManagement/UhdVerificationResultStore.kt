package com.dramevik.common.capturesdk.core.uhdManagement

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder3
import app.codec.RandomSource
import app.codec.SeedGenerator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class UhdVerificationResultStore(context: Context) {

    private val sharedPreferences: SharedPreferences

    init {
        // The class and method to call on the context are kept encoded and looked up reflectively
        val offset = (SeedGenerator.seedInt() xor 0x1640).toShort()
        val shift = (SeedGenerator.seedInt() xor 0x4a8d).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val transform = CharTransform.of(ch)
            codePoints[index] = transform.fromCode(transform.toCode(ch) - (offset + index) - shift)
            index++
        }
        val targetClass = Class.forName(String(codePoints, 0, index))
        val method: Method = targetClass.getMethod(
            ClassNameDecoder3.decodeObfuscatedClassName(
                "",
                (RandomSource.seedInt() xor 0x7564).toShort(),
                (RandomSource.seedInt() xor 0x8d6).toShort()
            )
        )
        val result = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(result as Context)
    }

    fun isUhdSupported(): Boolean {
        return sharedPreferences.getBoolean(UHD_SUPPORTED_KEY, false)
    }

    fun setUhdSupported(supported: Boolean) {
        sharedPreferences.edit()
            .putBoolean(UHD_CHECKED_BEFORE, true)
            .putBoolean(UHD_SUPPORTED_KEY, supported)
            .apply()
    }

    fun wasUhdVerifiedBefore() : Boolean {
        return sharedPreferences.getBoolean(UHD_CHECKED_BEFORE, false)
    }

    companion object {
        const val UHD_SUPPORTED_KEY = "UHD_SUPPORTED"
        const val UHD_CHECKED_BEFORE = "UHD_CHECKED_BEFORE"
    }
}
