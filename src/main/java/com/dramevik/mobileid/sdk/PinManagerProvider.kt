package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.api.PinManager

import java.lang.reflect.InvocationTargetException

import xh.CodePointMapper
import xh.CodePointReader
import xh.MethodNameDecoder2
import xh.SeedProviderDq
import xh.SeedProviderHN
import xh.SeedProviderWq

// Resolves the factory class and method by their encoded names and invokes it reflectively.
internal class PinManagerProvider(private val mobileId: MobileID) : () -> PinManager {
    override fun invoke(): PinManager {
        val seed = SeedProviderDq.seed()
        val declaringClass = Class.forName(MethodNameDecoder2.decode("",
            (((-27012).inv() and seed) or (seed.inv() and 0x6983.inv())).toShort()))
        val seed1 = SeedProviderHN.seed()
        val key = ((15655.inv() and seed1) or (seed1.inv() and 0x3d27)).toShort()
        val seed2 = SeedProviderHN.seed()
        val step = ((seed2 or 0x2bf4) and (seed2.inv() or 11252.inv())).toShort()
        val typeName = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val offset = typeLength * step
            typeName[typeLength] = mapper.fromValue(value - ((key.toInt().inv() and offset) or (offset.inv() and key.toInt())))
            typeLength++
        }
        val parameterType = Class.forName(String(typeName, 0, typeLength))
        val nameKey = (SeedProviderWq.seed() xor 0xffffd22a.toInt()).toShort()
        val methodName = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            var sum = (nameKey.toInt() and nameKey.toInt()) + (nameKey.toInt() or nameKey.toInt())
            // adds the index without the + operator
            var carry = nameLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            methodName[nameLength] = mapper.fromValue(sum + value)
            nameLength = (nameLength and 1) + (nameLength or 1)
        }
        val method = declaringClass.getDeclaredMethod(String(methodName, 0, nameLength), parameterType)
        val result = try {
            method.isAccessible = true
            method.invoke(null, mobileId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as PinManager
    }
}
