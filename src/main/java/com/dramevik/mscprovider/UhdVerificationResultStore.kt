package com.dramevik.mscprovider

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.SaltGenerator
import app.codec.SeedGenerator
import java.lang.reflect.InvocationTargetException

class UhdVerificationResultStore(context: Context) {
    private val preferences: SharedPreferences

    init {
        val baseSeed = (SeedGenerator.value() xor 0xffffe621.toInt()).toShort()
        val seedMask = SeedGenerator.value()
        val stepSeed = (((-29690).inv() and seedMask) or (seedMask.inv() and 0x73f9.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        // decodes the name of the class to look the method up on
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.forChar(code)
            val decoded = transform.toCode(code)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            val mixed = (baseSeed + baseSeed + index * stepSeed) xor key.toInt()
            codes[index] = transform.fromCode(mixed + decoded)
            index++
        }
        val contextClass = Class.forName(String(codes, 0, index))
        val saltSeed = SaltGenerator.value()
        val method = contextClass.getMethod(
            KeyTable.decode("", ((saltSeed or 0x6fc) and (saltSeed.inv() or 1788.inv())).toShort())
        )
        // resolves the context whose default preferences are used
        val target = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(target as Context)
    }

    fun saveUhdSupported(value: Boolean) {
        preferences.edit()
            .putBoolean("UHD_CHECKED_BEFORE", true)
            .putBoolean("UHD_SUPPORTED", value)
            .apply()
    }

    fun isUhdSupported() = preferences.getBoolean(
        "UHD_SUPPORTED",
        false
    )

    fun isUhdCheckedBefore() = preferences.getBoolean("UHD_CHECKED_BEFORE",
        false)
}
