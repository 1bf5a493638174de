package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.notifications.Notifications

import java.lang.reflect.InvocationTargetException

import obfuscation.CodePointMapper
import obfuscation.CodePointReader
import obfuscation.KeyTable
import obfuscation.SeedProviderHN
import obfuscation.SeedProviderWG
import obfuscation.SeedProviderYF
import obfuscation.StringDecoderLj

// Looks up a hidden static factory by reflection and calls it with the MobileID instance.
internal class ResolveNotifications(private val mobileID: MobileID) : () -> Notifications {

    override fun invoke(): Notifications {
        val mobileID = mobileID

        // Decodes the name of the factory class
        val classSeed = SeedProviderWG.seed()
        val classOffset = (((-2808).inv() and classSeed) or (classSeed.inv() and 0xaf7.inv())).toShort()
        val classCodePoints = IntArray("".length)
        val classReader = CodePointReader("")
        var classIndex = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val key = KeyTable.keys[classIndex % KeyTable.keys.size]
            classCodePoints[classIndex] = mapper.fromValue(value - (key.toInt() xor (classOffset + classIndex)))
            classIndex++
        }
        val mobileIDClassObj = Class.forName(String(classCodePoints, 0, classIndex))

        // Decodes the name of the factory's parameter type
        val typeOffset = (SeedProviderHN.seed() xor 0x408).toShort()
        val typeStep = (SeedProviderHN.seed() xor 0x65e3).toShort()
        val typeCodePoints = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeIndex = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            typeCodePoints[typeIndex] = mapper.fromValue(value - ((typeIndex * typeStep) xor typeOffset.toInt()))
            typeIndex++
        }
        val parameterType = Class.forName(String(typeCodePoints, 0, typeIndex))

        val declaredMethod = mobileIDClassObj.getDeclaredMethod(
            StringDecoderLj.decodeSingle("", (SeedProviderYF.seed() xor 0xffffeb2c.toInt()).toShort()),
            parameterType
        )
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, mobileID)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as Notifications
    }
}
