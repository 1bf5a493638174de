package com.dramevik.mobileid.sdk

import java.lang.reflect.InvocationTargetException

import mid.sdk.api.MobileIdComponent

import xh.CodePointMapper
import xh.CodePointReader
import xh.KeyTable
import xh.MethodNameDecoder
import xh.SeedProviderDq
import xh.SeedProviderHN
import xh.SeedProviderWF

// Resolves the factory class and method by their encoded names and invokes it reflectively.
internal class MobileIdComponentProvider(private val mobileId: MobileID) : () -> MobileIdComponent {
    override fun invoke(): MobileIdComponent {
        val seed = SeedProviderDq.seed()
        val seed1 = SeedProviderDq.seed()
        val declaringClass = Class.forName(MethodNameDecoder.decode("",
            ((seed or 0xffffb16a.toInt()) and (seed.inv() or (-20118).inv())).toShort(),
            (((-4652).inv() and seed1) or (seed1.inv() and 0x122b.inv())).toShort()))
        val seed2 = SeedProviderWF.seed()
        val parameterType = Class.forName(KeyTable.decodeClassName("",
            ((5036.inv() and seed2) or (seed2.inv() and 0x13ac)).toShort()))
        val seed3 = SeedProviderHN.seed()
        val key = ((9971.inv() and seed3) or (seed3.inv() and 0x26f3)).toShort()
        val methodName = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            methodName[nameLength] = mapper.fromValue(mapper.toValue(codePoint) -
                    ((key.toInt() and key.toInt()) + (key.toInt() or key.toInt()) + nameLength))
            // increments the index without the + operator
            var carry = 1
            while (carry != 0) {
                val partial = nameLength xor carry
                carry = (nameLength and carry) shl 1
                nameLength = partial
            }
        }
        val method = declaringClass.getDeclaredMethod(String(methodName, 0, nameLength), parameterType)
        val result = try {
            method.isAccessible = true
            method.invoke(null, mobileId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as MobileIdComponent
    }
}
