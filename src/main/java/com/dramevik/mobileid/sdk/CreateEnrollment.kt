package com.dramevik.mobileid.sdk

import java.lang.reflect.InvocationTargetException

import obfuscation.CodePointMapper
import obfuscation.CodePointReader
import obfuscation.MethodNameDecoder2
import obfuscation.SeedProviderDq
import obfuscation.SeedProviderQd
import obfuscation.SeedProviderWF
import obfuscation.StringDecoderLj

internal class CreateEnrollment (private val mobileID: MobileID) : () -> Enrollment {

    /**
     * Obtains the [Enrollment] from a hidden static factory called with [mobileID].
     *
     * @return the [Enrollment] returned by the factory
     */
    override fun invoke(): Enrollment {
        val mobileID = mobileID

        val firstSeed = SeedProviderQd.seed()
        val secondSeed = SeedProviderQd.seed()
        val factoryClassName = MethodNameDecoder2.decode(
            "",
            ((firstSeed or 0x4345) and (firstSeed.inv() or 17221.inv())).toShort(),
            ((secondSeed or 0x4a5f) and (secondSeed.inv() or 19039.inv())).toShort()
        )

        val mobileIDClassObj = Class.forName(factoryClassName)

        // Decodes the name of the factory's parameter type
        val typeSeed = SeedProviderWF.seed()
        val typeOffset = ((8417.inv() and typeSeed) or (typeSeed.inv() and 0x20e1)).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            codePoints[index] = mapper.fromValue((typeOffset.toInt() xor index) + value)
            index++
        }
        val parameterType = Class.forName(String(codePoints, 0, index))

        val methodKey = (SeedProviderDq.seed() xor 0xffffb641.toInt()).toShort()
        val methodSeed = SeedProviderDq.seed()
        val declaredMethod = mobileIDClassObj.getDeclaredMethod(
            StringDecoderLj.decode(
                "",
                methodKey,
                ((methodSeed or 0xfffff434.toInt()) and (methodSeed.inv() or (-3020).inv())).toShort()
            ),
            parameterType
        )
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, mobileID)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as Enrollment
    }
}
