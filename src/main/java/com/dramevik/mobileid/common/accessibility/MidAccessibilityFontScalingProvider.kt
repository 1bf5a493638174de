package com.dramevik.mobileid.common.accessibility

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import codec.AlphaSeed
import codec.CodePointMapper
import codec.CodePointReader
import codec.DeltaSeed
import codec.DoubleKeyDecoder
import codec.EpsilonSeed
import codec.KeyTable
import codec.SplitKeyDecoder
import java.lang.reflect.InvocationTargetException

/**
 * Accessibility Font Scaling Provider.
 *
 * Provides a context whose font scaling is never bigger than 140%.
 */
object MidAccessibilityFontScalingProvider {
    fun getDecoratedContext(context: Context): Context {
        val clz = Class.forName(SplitKeyDecoder.decode("",
            (DeltaSeed.value() xor -18136).toShort(), (DeltaSeed.value() xor -2508).toShort()))
        val method = clz.getMethod(KeyTable.decode("", (EpsilonSeed.value() xor 15023).toShort()))
        val resources = try {
            // Make the method be invoke-able
            method.isAccessible = true
            method.invoke(context) as Resources
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val configuration = Configuration(resources.configuration)
        // Check if the font scale is more than 140%
        if (configuration.fontScale > 1.4f) {
            configuration.fontScale = 1.4f
            val classKey = (EpsilonSeed.value() xor 28516).toShort()
            val classCodePoints = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                classCodePoints[classLength] = mapper.codePointOf(mapper.valueOf(codePoint) - (classKey.toInt() xor classLength))
                classLength++
            }
            val targetClass = Class.forName(String(classCodePoints, 0, classLength))
            val parameterType = Class.forName(DoubleKeyDecoder.decode("",
                (AlphaSeed.value() xor -29378).toShort(), (AlphaSeed.value() xor -32172).toShort()))
            val nameBase = (AlphaSeed.value() xor -10035).toShort()
            val nameOffset = (AlphaSeed.value() xor -22909).toShort()
            val nameCodePoints = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.valueOf(codePoint)
                nameCodePoints[nameLength] = mapper.codePointOf(nameBase + nameLength + value + nameOffset)
                nameLength++
            }
            val contextMethod = targetClass.getMethod(String(nameCodePoints, 0, nameLength), parameterType)
            try {
                // Make the method be invoke-able
                contextMethod.isAccessible = true
                return contextMethod.invoke(context, configuration) as Context
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        // Font scale within the limit: the context is returned unchanged
        return context
    }
}
