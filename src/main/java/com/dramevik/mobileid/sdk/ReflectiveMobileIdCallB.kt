package com.dramevik.mobileid.sdk

import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.KeyTable
import decoding.MethodNameDecoder
import decoding.SeedProviderHN
import decoding.SeedProviderQd
import decoding.SeedProviderWq
import java.lang.reflect.InvocationTargetException
import mid.sdk.api.SdkComponent

internal class ReflectiveMobileIdCallB(private val mobileId: MobileID) : () -> SdkComponent {
    override fun invoke(): SdkComponent {
        val id = mobileId
        val firstSeed = SeedProviderWq.seed()
        val secondSeed = SeedProviderWq.seed()
        val targetClass = Class.forName(
            MethodNameDecoder.decodeWithKeys(
                "",
                ((-23469).inv() and firstSeed or (firstSeed.inv() and 0x5bac.inv())).toShort(),
                ((-5268).inv() and secondSeed or (secondSeed.inv() and 0x1493.inv())).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val offset = (SeedProviderHN.seed() xor 0x7b8e).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            codePoints[index] = mapper.fromValue(
                (offset.toInt() and index) + (offset.toInt() or index) + mapper.toValue(codePoint)
            )
            index++
        }
        parameterTypes[0] = Class.forName(String(codePoints, 0, index))
        val arguments = arrayOf<Any>(id)
        val declaredMethod = targetClass.getDeclaredMethod(
            KeyTable.decodeMethodName("", (SeedProviderQd.seed() xor 0x238b).toShort()),
            *parameterTypes
        )
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as SdkComponent
    }
}
