package com.dramevik.mobileid.sdk.features.enrollment.base

import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameSeed
import codec.DecoderSeed
import app.codec.KeyTable
import codec.MethodNameDecoder
import codec.MethodNameSeed
import codec.PatternDecoder
import codec.PatternSeed
import codec.ReflectionSeed
import app.codec.StringDecoder
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings
import java.lang.reflect.InvocationTargetException

class SupportMessageFormatter(private val settings: Settings) : TextFormatter {

    override fun format(text: String): String {
        val appNameRegex = Regex(
            PatternDecoder.decode(
                "",
                (PatternSeed.get() xor 29684).toShort(),
                (PatternSeed.get() xor 6080).toShort()
            )
        )

        // The accessor's class and method names are stored encoded and resolved at runtime.
        val classKey = (ClassNameSeed.get() xor -10778).toShort()
        val classOffset = (ClassNameSeed.get() xor -32520).toShort()
        val classNameChars = IntArray("".length)
        val classNameCursor = CharCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val c = classNameCursor.next()
            val transform = CharTransform.of(c)
            classNameChars[classNameLength] =
                transform.fromCode(classKey + classNameLength + transform.toCode(c) + classOffset)
            classNameLength++
        }
        val settingsClass = Class.forName(String(classNameChars, 0, classNameLength))

        val methodKey = (MethodNameSeed.get() xor -18841).toShort()
        val methodNameChars = IntArray("".length)
        val methodNameCursor = CharCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val c = methodNameCursor.next()
            val transform = CharTransform.of(c)
            val key = KeyTable.keys[methodNameLength % KeyTable.keys.size]
            methodNameChars[methodNameLength] =
                transform.fromCode(transform.toCode(c) - (key.toInt() xor (methodKey + methodNameLength)))
            methodNameLength++
        }
        val infoMethod = settingsClass.getMethod(String(methodNameChars, 0, methodNameLength))
        val info = try {
            infoMethod.isAccessible = true
            infoMethod.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val withAppName = appNameRegex.replace(text, (info as Info).appName)

        val helpPhoneRegex = Regex(StringDecoder.decode("", (DecoderSeed.get() xor 8038).toShort()))
        val helpPhoneClass = Class.forName(
            KeyTable.decodeClassName("", (ReflectionSeed.get() xor 14358).toShort())
        )
        val helpPhoneMethod = helpPhoneClass.getMethod(
            MethodNameDecoder.decode(
                "",
                (ReflectionSeed.get() xor 22900).toShort(),
                (ReflectionSeed.get() xor 0xe49).toShort()
            )
        )
        val helpInfo = try {
            helpPhoneMethod.isAccessible = true
            helpPhoneMethod.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return helpPhoneRegex.replace(withAppName, (helpInfo as Info).helpPhone)
    }
}
