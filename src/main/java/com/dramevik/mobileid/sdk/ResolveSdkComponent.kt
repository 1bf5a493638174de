package com.dramevik.mobileid.sdk

import java.lang.reflect.InvocationTargetException

import mid.sdk.api.SdkComponent

import obfuscation.CheckMessageTable
import obfuscation.CodePointMapper
import obfuscation.CodePointReader
import obfuscation.KeyTable
import obfuscation.SeedProviderOd
import obfuscation.SeedProviderQd
import obfuscation.SeedProviderWq

// Looks up a hidden static factory by reflection and calls it with the MobileID instance.
internal class ResolveSdkComponent(private val mobileID: MobileID) : () -> SdkComponent {

    override fun invoke(): SdkComponent {
        val mobileID = mobileID

        val firstSeed = SeedProviderOd.seed()
        val secondSeed = SeedProviderOd.seed()
        val factoryClassName = CheckMessageTable.decode(
            "",
            ((firstSeed or 0xffffc496.toInt()) and (firstSeed.inv() or (-15210).inv())).toShort(),
            ((secondSeed or 0xffffc5a7.toInt()) and (secondSeed.inv() or (-14937).inv())).toShort()
        )
        val mobileIDClassObj = Class.forName(factoryClassName)

        val typeSeed = SeedProviderQd.seed()
        val parameterType = Class.forName(
            KeyTable.decodeClassName("", ((typeSeed or 0x4faa) and (typeSeed.inv() or 20394.inv())).toShort())
        )

        // Decodes the factory method name
        val methodSeed = SeedProviderWq.seed()
        val methodOffset = (((-18126).inv() and methodSeed) or (methodSeed.inv() and 0x46cd.inv())).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            codePoints[index] = mapper.fromValue((key.toInt() xor (methodOffset + methodOffset + index)) + value)
            index++
        }
        val declaredMethod = mobileIDClassObj.getDeclaredMethod(String(codePoints, 0, index), parameterType)
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, mobileID)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as SdkComponent
    }
}
