package com.dramevik.capturesdk

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings

import codec.CharCursor
import app.codec.CharTransform
import codec.NameDecoder
import codec.PairKeyDecoder
import app.codec.RandomSource
import app.codec.SeedRandom
import codec.TextDecoder

import java.lang.reflect.InvocationTargetException

internal class DeviceIdentifiers(context: Context) {
    val deviceIdentifier: String =
        TextDecoder.decode("", (RandomSource.value() xor 0x66f5).toShort())
    val androidId: String

    init {
        val contextClass = Class.forName(NameDecoder.decode("", (RandomSource.value() xor 0x7390).toShort()))
        // The getter name is decoded character by character
        val nameKey = (SeedRandom.value() xor 0x28c2).toShort()
        val nameOffset = (SeedRandom.value() xor 0x781e).toShort()
        val nameCodes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val transform = CharTransform.forChar(ch)
            nameCodes[count] = transform.fromCode(transform.toCode(ch) - (nameKey + count) - nameOffset)
            count++
        }
        val getter = contextClass.getMethod(String(nameCodes, 0, count))
        val resolver = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as ContentResolver
        androidId = Settings.Secure.getString(
            resolver,
            PairKeyDecoder.decode(
                "",
                (SeedRandom.value() xor 0x3538).toShort(),
                (SeedRandom.value() xor 0x394a).toShort()
            )
        )
    }
}
