package com.dramevik.facecapturesdk

import android.content.Context
import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.KeyedStringDecoder
import app.codec.RandomSource
import app.codec.SeedRandom
import codec.SeedTable
import app.codec.StringDecoder
import com.dramevik.logging.model.identifiers.LogIdentifier
import java.lang.reflect.InvocationTargetException

internal class ContextLogIdentifier(
    private val context: Context,
) : LogIdentifier {

    // The id is a decoded prefix followed by a value read reflectively from the context;
    // the reflected class and method names are kept encoded.
    override val id: String get() {
        val prefixSeed = RandomSource.value()
        val prefix = StringDecoder.decode("", (prefixSeed xor 0x60be).inv().toShort())

        val contextClassKey = (SeedRandom.value() xor 0x778e).toShort()
        val contextClassSeed = SeedRandom.value()
        val contextClass = Class.forName(
            KeyedStringDecoder.decode("", contextClassKey, (contextClassSeed xor 0x1b7e).toShort())
        )

        val contextMethodKey = (KeyTable.value() xor 0x452).toShort().toInt()
        val contextMethodStep = (KeyTable.value() xor 0x2742).toShort().toInt()
        val contextMethodCodes = IntArray("".length)
        val contextMethodCursor = CharCursor("")
        var contextMethodLength = 0
        while (contextMethodCursor.hasNext()) {
            val encoded = contextMethodCursor.next()
            val transform = CharTransform.of(encoded)
            val code = transform.toCode(encoded)
            contextMethodCodes[contextMethodLength] =
                transform.fromCode((contextMethodKey xor (contextMethodLength * contextMethodStep)) + code)
            contextMethodLength++
        }
        val contextMethod = contextClass.getMethod(String(contextMethodCodes, 0, contextMethodLength))
        val contextResult = try {
            contextMethod.isAccessible = true
            contextMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val derivedContext = contextResult as Context

        val valueClassKey = (SeedRandom.value() xor 0x3c5d).toShort().toInt()
        val valueClassShift = (SeedRandom.value() xor 0x5078).toShort().toInt()
        val valueClassCodes = IntArray("".length)
        val valueClassCursor = CharCursor("")
        var valueClassLength = 0
        while (valueClassCursor.hasNext()) {
            val encoded = valueClassCursor.next()
            val transform = CharTransform.of(encoded)
            val code = transform.toCode(encoded)
            valueClassCodes[valueClassLength] =
                transform.fromCode(valueClassKey + valueClassLength + code - valueClassShift)
            valueClassLength++
        }
        val valueClass = Class.forName(String(valueClassCodes, 0, valueClassLength))

        val valueMethodKey = (SeedTable.value() xor -16782).toShort().toInt()
        val valueMethodCodes = IntArray("".length)
        val valueMethodCursor = CharCursor("")
        var valueMethodLength = 0
        while (valueMethodCursor.hasNext()) {
            val encoded = valueMethodCursor.next()
            val transform = CharTransform.of(encoded)
            val code = transform.toCode(encoded)
            valueMethodCodes[valueMethodLength] =
                transform.fromCode(code - (valueMethodKey + valueMethodKey + valueMethodLength))
            valueMethodLength++
        }
        val valueMethod = valueClass.getMethod(String(valueMethodCodes, 0, valueMethodLength))
        val value = try {
            valueMethod.isAccessible = true
            valueMethod.invoke(derivedContext)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        return prefix + (value as String?)
    }

    override val version: String get() = ""
}
