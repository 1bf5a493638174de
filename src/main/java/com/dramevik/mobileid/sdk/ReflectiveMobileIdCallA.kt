package com.dramevik.mobileid.sdk

import decoding.ClassNameDecoder
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.MethodNameDecoder
import decoding.SeedProviderDq
import decoding.SeedProviderHN
import decoding.SeedProviderOd
import java.lang.reflect.InvocationTargetException
import mid.sdk.api.SdkComponent

internal class ReflectiveMobileIdCallA(private val mobileId: MobileID) : () -> SdkComponent {
    override fun invoke(): SdkComponent {
        val id = mobileId
        val classSeed = SeedProviderOd.seed()
        val targetClass = Class.forName(
            MethodNameDecoder.decode(
                "",
                ((classSeed or 0xffffbb4a.toInt()) and (classSeed.inv() or (-17590).inv())).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val firstSeed = SeedProviderHN.seed()
        val secondSeed = SeedProviderHN.seed()
        parameterTypes[0] = Class.forName(
            ClassNameDecoder.decode(
                "",
                (18151.inv() and firstSeed or (firstSeed.inv() and 0x46e7)).toShort(),
                (26912.inv() and secondSeed or (secondSeed.inv() and 0x6920)).toShort()
            )
        )
        val arguments = arrayOf<Any>(id)
        val offset = (SeedProviderDq.seed() xor 0xffff97d3.toInt()).toShort()
        val keySeed = SeedProviderDq.seed()
        val key = ((keySeed or 0xffffce11.toInt()) and (keySeed.inv() or (-12783).inv())).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val shifted = (offset.toInt() and index) + (offset.toInt() or index)
            codePoints[index] = mapper.fromValue((shifted and value) + (shifted or value) + key)
            // Increments the index by carry propagation
            var carry = 1
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        val declaredMethod = targetClass.getDeclaredMethod(String(codePoints, 0, index), *parameterTypes)
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as SdkComponent
    }
}
