package com.dramevik.mobileid.sdk

import java.lang.reflect.InvocationTargetException

import mid.sdk.api.MobileIdModule

import xh.CodePointMapper
import xh.CodePointReader
import xh.MethodNameDecoder2
import xh.SeedProviderHN
import xh.SeedProviderOd
import xh.StringDecoderLj

// Resolves the factory class and method by their encoded names and invokes it reflectively.
internal class MobileIdModuleProvider(private val mobileId: MobileID) : () -> MobileIdModule {
    override fun invoke(): MobileIdModule {
        val seed = SeedProviderOd.seed()
        val declaringClass = Class.forName(MethodNameDecoder2.decode("",
            (((-19543).inv() and seed) or (seed.inv() and 0x4c56.inv())).toShort()))
        val typeKey = (SeedProviderOd.seed() xor 0xffff9878.toInt()).toShort()
        val seed1 = SeedProviderOd.seed()
        val step = (((-7769).inv() and seed1) or (seed1.inv() and 0x1e58.inv())).toShort()
        val typeName = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            typeName[typeLength] = mapper.fromValue(mapper.toValue(codePoint) - (typeLength * step xor typeKey.toInt()))
            typeLength = (typeLength and 1) + (typeLength or 1)
        }
        val parameterType = Class.forName(String(typeName, 0, typeLength))
        val seed2 = SeedProviderHN.seed()
        val method = declaringClass.getDeclaredMethod(StringDecoderLj.decodeSingle("",
            ((seed2 or 0x7797) and (seed2.inv() or 30615.inv())).toShort()), parameterType)
        val result = try {
            method.isAccessible = true
            method.invoke(null, mobileId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as MobileIdModule
    }
}
