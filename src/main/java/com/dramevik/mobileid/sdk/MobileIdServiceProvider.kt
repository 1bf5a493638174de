package com.dramevik.mobileid.sdk

import java.lang.reflect.InvocationTargetException

import mid.sdk.api.MobileIdService

import xh.CheckMessageTable
import xh.CodePointMapper
import xh.CodePointReader
import xh.KeyTable
import xh.SeedProviderHN
import xh.SeedProviderWq
import xh.SeedProviderYF

// Resolves the factory class and method by their encoded names and invokes it reflectively.
internal class MobileIdServiceProvider(private val mobileId: MobileID) : () -> MobileIdService {
    override fun invoke(): MobileIdService {
        val classKey = (SeedProviderYF.seed() xor 0xffffd9fb.toInt()).toShort()
        val seed = SeedProviderYF.seed()
        val declaringClass = Class.forName(CheckMessageTable.decode("",
            classKey, ((seed or 0xffffe29c.toInt()) and (seed.inv() or (-7524).inv())).toShort()))
        val seed1 = SeedProviderHN.seed()
        val key = ((9375.inv() and seed1) or (seed1.inv() and 0x249f)).toShort()
        val typeName = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            var sum = key + key + key
            // adds the index without the + operator
            var carry = typeLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            typeName[typeLength] = mapper.fromValue(value - sum)
            typeLength++
        }
        val parameterType = Class.forName(String(typeName, 0, typeLength))
        val seed2 = SeedProviderWq.seed()
        val nameKey = ((seed2 or 0xffff997a.toInt()) and (seed2.inv() or (-26246).inv())).toShort()
        val methodName = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val tableKey = KeyTable.keys[nameLength % KeyTable.keys.size]
            // doubles the key without the + operator
            var sum = nameKey.toInt()
            var carry = nameKey.toInt()
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val shifted = (sum and nameLength) + (sum or nameLength)
            val mixed = (shifted.inv() and tableKey.toInt()) or (tableKey.toInt().inv() and shifted)
            methodName[nameLength] = mapper.fromValue((mixed and value) + (mixed or value))
            nameLength++
        }
        val method = declaringClass.getDeclaredMethod(String(methodName, 0, nameLength), parameterType)
        val result = try {
            method.isAccessible = true
            method.invoke(null, mobileId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as MobileIdService
    }
}
