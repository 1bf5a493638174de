package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.api.PinManager

import java.lang.reflect.InvocationTargetException

import obfuscation.CodePointMapper
import obfuscation.CodePointReader
import obfuscation.KeyTable
import obfuscation.SeedProviderDq
import obfuscation.SeedProviderHN
import obfuscation.SeedProviderYF

// Looks up a hidden static factory by reflection and calls it with the MobileID instance.
internal class ResolvePinManager (private val mobileID: MobileID) : () -> PinManager {

    override fun invoke(): PinManager {
        val mobileID = mobileID

        // Decodes the name of the factory class
        val firstSeed = SeedProviderHN.seed()
        val classOffset = ((firstSeed or 0x1f2b) and (firstSeed.inv() or 7979.inv())).toShort()
        val secondSeed = SeedProviderHN.seed()
        val classStep = ((6167.inv() and secondSeed) or (secondSeed.inv() and 0x1817)).toShort()
        val classCodePoints = IntArray("".length)
        val classReader = CodePointReader("")
        var classIndex = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val key = KeyTable.keys[classIndex % KeyTable.keys.size]
            val mixed = classOffset + classOffset + classIndex * classStep
            classCodePoints[classIndex] = mapper.fromValue((mixed xor key.toInt()) + value)
            classIndex++
        }
        val mobileIDClassObj = Class.forName(String(classCodePoints, 0, classIndex))

        // Decodes the name of the factory's parameter type
        val typeOffset = (SeedProviderDq.seed() xor 0xffffef12.toInt()).toShort()
        val typeCodePoints = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeIndex = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            typeCodePoints[typeIndex] = mapper.fromValue(typeOffset + typeOffset + typeOffset + typeIndex + value)
            typeIndex++
        }
        val parameterType = Class.forName(String(typeCodePoints, 0, typeIndex))

        // Decodes the factory method name
        val methodOffset = (SeedProviderYF.seed() xor 0xffff8ec9.toInt()).toShort()
        val methodCodePoints = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodIndex = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val mapper = CodePointMapper.of(codePoint)
            methodCodePoints[methodIndex] = mapper.fromValue(mapper.toValue(codePoint) - (methodOffset + methodIndex))
            methodIndex++
        }
        val declaredMethod = mobileIDClassObj.getDeclaredMethod(String(methodCodePoints, 0, methodIndex), parameterType)
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, mobileID)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as PinManager
    }
}
