package com.dramevik.documentcapturesdk

import android.content.Context
import codec.CharCursor
import app.codec.CharTransform
import codec.KeyTable
import codec.MaskSource
import codec.SaltSource
import codec.SeedSource
import app.codec.StringDecoder
import codec.StringUnmasker
import com.dramevik.logging.model.identifiers.LogIdentifier
import java.lang.reflect.InvocationTargetException

internal class ContextLogIdentifier(private val context: Context) : LogIdentifier {
    override val id: String get() {
        // the strings used below are kept encoded and decoded at runtime
        val prefixBase = (SeedSource.next() xor 10626).toShort()
        val prefixStep = (SeedSource.next() xor 20329).toShort()
        val prefixCodePoints = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val encoded = prefixCursor.next()
            val transform = CharTransform.of(encoded)
            val value = transform.decode(encoded)
            val key = KeyTable.keys[prefixLength % KeyTable.keys.size]
            val offset = prefixLength * prefixStep.toInt() + prefixBase.toInt()
            prefixCodePoints[prefixLength] = transform.encode(value - (key.toInt() xor offset))
            prefixLength++
        }
        val builder = StringBuilderFactory.create(String(prefixCodePoints, 0, prefixLength))

        val classBase = (SaltSource.next() xor 27239).toShort()
        val classShift = (SaltSource.next() xor 0x76cc).toShort()
        val classCodePoints = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val encoded = classCursor.next()
            val transform = CharTransform.of(encoded)
            val value = transform.decode(encoded) - (classBase + classLength)
            classCodePoints[classLength] = transform.encode(value + classShift)
            classLength++
        }
        val contextClass = Class.forName(String(classCodePoints, 0, classLength))

        val methodBase = (MaskSource.next() xor 0x2351).toShort()
        val methodShift = (MaskSource.next() xor 0x881).toShort()
        val methodCodePoints = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val encoded = methodCursor.next()
            val transform = CharTransform.of(encoded)
            val value = transform.decode(encoded)
            methodCodePoints[methodLength] = transform.encode(methodBase + methodLength + value + methodShift)
            methodLength++
        }
        val contextGetter = contextClass.getMethod(String(methodCodePoints, 0, methodLength))
        val resolvedContext = (try {
            contextGetter.isAccessible = true
            contextGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Context

        val suffixOwner = Class.forName(StringDecoder.decode("", (SaltSource.next() xor 0x41e1).toShort()))
        val suffixGetter = suffixOwner.getMethod(StringUnmasker.unmask("", (SaltSource.next() xor 31542).toShort()))
        val suffix = try {
            suffixGetter.isAccessible = true
            suffixGetter.invoke(resolvedContext)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return builder.append(suffix as String?).toString()
    }

    override val version: String get() {
        return ""
    }
}
