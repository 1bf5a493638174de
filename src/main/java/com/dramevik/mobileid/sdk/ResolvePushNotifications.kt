package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.notifications.PushNotifications

import java.lang.reflect.InvocationTargetException

import obfuscation.CheckMessageTable
import obfuscation.CodePointMapper
import obfuscation.CodePointReader
import obfuscation.KeyTable
import obfuscation.SeedProviderDq
import obfuscation.SeedProviderWq
import obfuscation.SeedProviderYF

// Looks up a hidden static factory by reflection and calls it with the MobileID instance.
internal class ResolvePushNotifications (private val mobileID: MobileID) : () -> PushNotifications {

    override fun invoke(): PushNotifications {
        val mobileID = mobileID

        val classSeed = SeedProviderYF.seed()
        val mobileIDUpperClassObj = Class.forName(
            CheckMessageTable.decode(
                "",
                ((classSeed or 0xffffd69e.toInt()) and (classSeed.inv() or (-10594).inv())).toShort(),
                (SeedProviderYF.seed() xor 0xfffff14e.toInt()).toShort()
            )
        )

        // Decodes the name of the factory's parameter type
        val typeSeed = SeedProviderWq.seed()
        val typeOffset = (((-26250).inv() and typeSeed) or (typeSeed.inv() and 0x6689.inv())).toShort()
        val typeCodePoints = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeIndex = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            typeCodePoints[typeIndex] = mapper.fromValue(value - (typeOffset + typeOffset + typeOffset + typeIndex))
            typeIndex++
        }
        val parameterType = Class.forName(String(typeCodePoints, 0, typeIndex))

        // Decodes the factory method name
        val methodSeed = SeedProviderDq.seed()
        val methodOffset = (((-1463).inv() and methodSeed) or (methodSeed.inv() and 0x5b6.inv())).toShort()
        val methodCodePoints = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodIndex = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val key = KeyTable.keys[methodIndex % KeyTable.keys.size]
            val mixed = key.toInt() xor (methodOffset + methodOffset + methodIndex)
            methodCodePoints[methodIndex] = mapper.fromValue(mixed + value)
            methodIndex++
        }
        val declaredMethod = mobileIDUpperClassObj.getDeclaredMethod(
            String(methodCodePoints, 0, methodIndex),
            parameterType
        )
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, mobileID)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as PushNotifications
    }
}
