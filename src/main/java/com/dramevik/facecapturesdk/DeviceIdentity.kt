package com.dramevik.facecapturesdk

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import codec.MaskSource
import app.codec.RandomSource
import codec.SaltProvider
import codec.SeedProvider
import java.lang.reflect.InvocationTargetException

class DeviceIdentity(context: Context) {
    val androidId: String
    val key: String

    init {
        // The key and the names used below are kept encoded and decoded at runtime.
        val keySeed = MaskSource.next()
        val keyMask = ((7485 and keySeed) or (keySeed.inv() and 0x1d3d.inv())).toShort()
        val keyStep = (MaskSource.next() xor 0xfffff51f.toInt()).toShort()
        val keyChars = IntArray("".length)
        val keyCursor = CharCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val encoded = keyCursor.next()
            val transform = CharTransform.forChar(encoded)
            keyChars[keyLength] =
                transform.toCodePoint(transform.toValue(encoded) - ((keyLength * keyStep) xor keyMask.toInt()))
            keyLength++
        }
        key = String(keyChars, 0, keyLength)

        androidId = run {
            val classKey = (SeedProvider.next() xor 0x29f1).toShort()
            val classSeed = SeedProvider.next()
            val reflectiveContext = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    classKey,
                    ((10000.inv() and classSeed) or (classSeed.inv() and 0x2710)).toShort()
                )
            )

            val methodOffset = (RandomSource.next() xor 0x62bd).toShort()
            val methodSeed = RandomSource.next()
            val methodShift = ((22217.inv() and methodSeed) or (methodSeed.inv() and 0x56c9)).toShort()
            val methodChars = IntArray("".length)
            val methodCursor = CharCursor("")
            var methodLength = 0
            while (methodCursor.hasNext()) {
                val encoded = methodCursor.next()
                val transform = CharTransform.forChar(encoded)
                val value = transform.toValue(encoded) - (methodOffset + methodLength)
                methodChars[methodLength] = transform.toCodePoint(value + methodShift)
                methodLength++
            }
            val getContentResolverMethod = reflectiveContext.getMethod(String(methodChars, 0, methodLength))
            val resolver = try {
                getContentResolverMethod.isAccessible = true
                getContentResolverMethod.invoke(context) as ContentResolver
            } catch (ite: InvocationTargetException) {
                throw ite.cause!!
            }

            val settingOffset = (SaltProvider.next() xor 0xffffe64c.toInt()).toShort()
            val settingShift = (SaltProvider.next() xor 0xffffb975.toInt()).toShort()
            val settingChars = IntArray("".length)
            val settingCursor = CharCursor("")
            var settingLength = 0
            while (settingCursor.hasNext()) {
                val encoded = settingCursor.next()
                val transform = CharTransform.forChar(encoded)
                settingChars[settingLength] =
                    transform.toCodePoint(settingOffset + settingLength + transform.toValue(encoded) + settingShift)
                settingLength++
            }
            Settings.Secure.getString(resolver, String(settingChars, 0, settingLength))
        }
    }

}
