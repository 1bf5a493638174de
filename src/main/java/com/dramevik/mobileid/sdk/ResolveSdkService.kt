package com.dramevik.mobileid.sdk

import java.lang.reflect.InvocationTargetException

import mid.sdk.api.SdkService

import obfuscation.ClassNameDecoder
import obfuscation.CodePointMapper
import obfuscation.CodePointReader
import obfuscation.MethodNameDecoder
import obfuscation.SeedProviderDq
import obfuscation.SeedProviderWq

// Looks up a hidden static factory by reflection and calls it with the MobileID instance.
internal class ResolveSdkService(private val mobileID: MobileID) : () -> SdkService {

    override fun invoke(): SdkService {
        val mobileID = mobileID

        val classSeed = SeedProviderDq.seed()
        val factoryClassName = ClassNameDecoder.decode(
            "",
            ((classSeed or 0xffff9ba1.toInt()) and (classSeed.inv() or (-25695).inv())).toShort()
        )
        val mobileIDClassObj = Class.forName(factoryClassName)

        val typeSeed = SeedProviderWq.seed()
        val parameterType = Class.forName(
            MethodNameDecoder.decode(
                "",
                ((typeSeed or 0xffffc515.toInt()) and (typeSeed.inv() or (-15083).inv())).toShort(),
                (SeedProviderWq.seed() xor 0xffff90d9.toInt()).toShort()
            )
        )

        // Decodes the factory method name
        val methodSeed = SeedProviderWq.seed()
        val methodOffset = (((-32763).inv() and methodSeed) or (methodSeed.inv() and 0x7ffa.inv())).toShort()
        val methodShift = (SeedProviderWq.seed() xor 0xffff8c6e.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            codePoints[index] = mapper.fromValue(methodOffset + index + value + methodShift)
            index++
        }
        val declaredMethod = mobileIDClassObj.getDeclaredMethod(String(codePoints, 0, index), parameterType)
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, mobileID)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as SdkService
    }
}
