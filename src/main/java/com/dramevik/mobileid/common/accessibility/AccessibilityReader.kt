package com.dramevik.mobileid.common.accessibility

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import codec.AlphaSeed
import codec.BetaSeed
import codec.CodePointMapper
import codec.CodePointReader
import codec.GammaSeed
import codec.KeyTable
import codec.KeyedDecoder
import java.lang.reflect.InvocationTargetException

/**
 * Announces text through the given [AccessibilityManager].
 */
class AccessibilityReader(private val accessibilityManager: AccessibilityManager) {

    /**
     * Builds an announcement event for the given text and hands it over by reflection.
     *
     * @param text
     * The text to announce.
     */
    fun read(text: String) {
        // Create an announcement event with the provided text
        val accessibilityEvent = AccessibilityEvent()
        accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        accessibilityEvent.text.add(text)
        // Class, parameter type and method name are decoded from encoded strings
        val clz = Class.forName(KeyedDecoder.decode("", (AlphaSeed.value() xor -260).toShort()))
        val parameter = arrayOfNulls<Class<*>>(1)
        val typeBase = (BetaSeed.value() xor -5199).toShort()
        val typeStep = (BetaSeed.value() xor -7800).toShort()
        val typeCodePoints = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.valueOf(codePoint)
            val key = KeyTable.keys[typeLength % KeyTable.keys.size]
            val mask = (typeBase + typeBase + typeLength * typeStep) xor key.toInt()
            typeCodePoints[typeLength] = mapper.codePointOf(mask + value)
            typeLength++
        }
        parameter[0] = Class.forName(String(typeCodePoints, 0, typeLength))
        val parameterArgument = arrayOf<Any>(accessibilityEvent)
        val nameKey = (GammaSeed.value() xor -29690).toShort()
        val nameCodePoints = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.valueOf(codePoint)
            nameCodePoints[nameLength] = mapper.codePointOf(nameKey + nameKey + nameKey + nameLength + value)
            nameLength++
        }
        val method = clz.getMethod(String(nameCodePoints, 0, nameLength), *parameter)
        try {
            // Make the method be invoke-able
            method.isAccessible = true
            method.invoke(accessibilityManager, *parameterArgument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
