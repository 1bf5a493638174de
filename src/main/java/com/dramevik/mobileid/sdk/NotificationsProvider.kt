package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.notifications.Notifications

import java.lang.reflect.InvocationTargetException

import xh.ClassNameDecoder
import xh.CodePointMapper
import xh.CodePointReader
import xh.SeedProviderHN
import xh.SeedProviderWF
import xh.SeedProviderYF

// Resolves the factory class and method by their encoded names and invokes it reflectively.
internal class NotificationsProvider(private val mobileId: MobileID) : () -> Notifications {
    override fun invoke(): Notifications {
        val classKey = (SeedProviderHN.seed() xor 0x2b66).toShort()
        val className = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            className[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classKey.toInt() xor classLength))
            classLength = (classLength and 1) + (classLength or 1)
        }
        val declaringClass = Class.forName(String(className, 0, classLength))
        val typeKey = (SeedProviderYF.seed() xor 0xffff983b.toInt()).toShort()
        val seed = SeedProviderYF.seed()
        val parameterType = Class.forName(ClassNameDecoder.decode("", typeKey,
            (((-15949).inv() and seed) or (seed.inv() and 0x3e4c.inv())).toShort()))
        val seed1 = SeedProviderWF.seed()
        val nameKey = ((21911.inv() and seed1) or (seed1.inv() and 0x5597)).toShort()
        val seed2 = SeedProviderWF.seed()
        val nameKey1 = ((12137.inv() and seed2) or (seed2.inv() and 0x2f69)).toShort()
        val methodName = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val shifted = (nameKey.toInt() and nameLength) + (nameKey.toInt() or nameLength) + mapper.toValue(codePoint)
            methodName[nameLength] = mapper.fromValue((shifted and nameKey1.toInt()) + (shifted or nameKey1.toInt()))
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
        return result as Notifications
    }
}
