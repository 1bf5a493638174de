package com.dramevik.mobileid.sdk

import java.lang.reflect.InvocationTargetException

import xh.CodePointMapper
import xh.CodePointReader
import xh.KeyTable
import xh.SeedProviderWF
import xh.SeedProviderWG
import xh.SeedProviderOd
import xh.StringDecoderLj

// Resolves the factory class and method by their encoded names and invokes it reflectively.
internal class EnrollmentProvider(private val mobileId: MobileID) : () -> Enrollment {
    override fun invoke(): Enrollment {
        val classKey = (SeedProviderWF.seed() xor 0x447c).toShort()
        val step = (SeedProviderWF.seed() xor 0x1a35).toShort()
        val className = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val tableKey = KeyTable.keys[classLength % KeyTable.keys.size]
            val offset = classLength * step
            val shifted = (offset and classKey.toInt()) + (offset or classKey.toInt())
            className[classLength] = mapper.fromValue(value - ((tableKey.toInt() or shifted) and (tableKey.toInt().inv() or shifted.inv())))
            classLength = (classLength and 1) + (classLength or 1)
        }
        val declaringClass = Class.forName(String(className, 0, classLength))
        val seed = SeedProviderWG.seed()
        val typeKey = (((-16429).inv() and seed) or (seed.inv() and 0x402c.inv())).toShort()
        val typeName = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val mixed = (typeKey.toInt() or typeLength) and (typeKey.toInt().inv() or typeLength.inv())
            typeName[typeLength] = mapper.fromValue((mixed and value) + (mixed or value))
            // increments the index without the + operator
            var carry = 1
            while (carry != 0) {
                val partial = typeLength xor carry
                carry = (typeLength and carry) shl 1
                typeLength = partial
            }
        }
        val parameterType = Class.forName(String(typeName, 0, typeLength))
        val seed1 = SeedProviderOd.seed()
        val seed2 = SeedProviderOd.seed()
        val method = declaringClass.getDeclaredMethod(StringDecoderLj.decode("\u000C",
            (((-6248).inv() and seed1) or (seed1.inv() and 0x1867.inv())).toShort(),
            (((-3522).inv() and seed2) or (seed2.inv() and 0xdc1.inv())).toShort()), parameterType)
        val result = try {
            method.isAccessible = true
            method.invoke(null, mobileId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as Enrollment
    }
}
