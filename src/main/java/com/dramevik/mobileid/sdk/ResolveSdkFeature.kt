package com.dramevik.mobileid.sdk

import java.lang.reflect.InvocationTargetException

import mid.sdk.api.SdkFeature

import obfuscation.ClassNameDecryptor
import obfuscation.CodePointMapper
import obfuscation.CodePointReader
import obfuscation.KeyTable
import obfuscation.SeedProviderHN
import obfuscation.SeedProviderWG

// Looks up a hidden static factory by reflection and calls it with the MobileID instance.
internal class ResolveSdkFeature(private val mobileID: MobileID) : () -> SdkFeature {
    override fun invoke(): SdkFeature {
        val mobileID = mobileID
        val classSeed = SeedProviderWG.seed()
        val factoryClassName = ClassNameDecryptor.decode(
            "",
            ((classSeed or 0xffffefe7.toInt()) and (classSeed.inv() or (-4121).inv())).toShort(),
            (SeedProviderWG.seed() xor 0xffff9d59.toInt()).toShort()
        )
        val mobileIDClassObj = Class.forName(factoryClassName)

        // Decodes the name of the factory's parameter type
        val typeSeed = SeedProviderWG.seed()
        val typeOffset = (((-7706).inv() and typeSeed) or (typeSeed.inv() and 0x1e19.inv())).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            codePoints[index] = mapper.fromValue(typeOffset + typeOffset + typeOffset + index + value)
            index++
        }
        val parameterType = Class.forName(String(codePoints, 0, index))

        val methodSeed = SeedProviderHN.seed()
        val declaredMethod = mobileIDClassObj.getDeclaredMethod(
            KeyTable.decodeMethodName("", ((methodSeed or 0x7837) and (methodSeed.inv() or 30775.inv())).toShort()),
            parameterType
        )
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, mobileID)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as SdkFeature
    }
}
