package com.dramevik.mobileid.common.accessibility

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

import com.dramevik.mobileid.common.log.LoggerFactory

import java.lang.reflect.InvocationTargetException

import xh.CheckMessageTable
import xh.CodePointMapper
import xh.CodePointReader
import xh.KeyTable
import xh.SeedProviderDq
import xh.SeedProviderQd
import xh.SeedProviderWF
import xh.SeedProviderWq
import xh.SeedProviderYF
import xh.StringDecoderLj

class MidAccessibilityProvider(private val context: Context) {
    private val log by LoggerFactory("")

    fun isAccessibilityEnabled(): Boolean {
        return try {
            val contextClass = Class.forName(
                CheckMessageTable.decodeName("", (SeedProviderWq.seed() xor -22964).toShort())
            )

            // Name of the context method that returns the ContentResolver
            val resolverMask = (SeedProviderQd.seed() xor 2070).toShort()
            val resolverStep = (SeedProviderQd.seed() xor 12627).toShort()
            val resolverChars = IntArray("".length)
            val resolverReader = CodePointReader("")
            var resolverIndex = 0
            while (resolverReader.hasNext()) {
                val codePoint = resolverReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                resolverChars[resolverIndex] =
                    mapper.fromValue((resolverMask.toInt() xor (resolverIndex * resolverStep)) + value)
                resolverIndex++
            }
            val resolverGetterName = String(resolverChars, 0, resolverIndex)

            val resolverGetter = contextClass.getMethod(resolverGetterName)
            val resolver = try {
                resolverGetter.isAccessible = true
                resolverGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as ContentResolver

            // Key whose value is looked up through the resolver
            val keySeed = (SeedProviderQd.seed() xor 28678).toShort()
            val keyChars = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyIndex = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                val key = KeyTable.keys[keyIndex % KeyTable.keys.size].toInt()
                keyChars[keyIndex] = mapper.fromValue(value - (key xor (keySeed + keyIndex)))
                keyIndex++
            }
            val valueKey = String(keyChars, 0, keyIndex)

            val lookupMask = (SeedProviderYF.seed() xor -20857).toShort()
            val lookupStep = (SeedProviderYF.seed() xor -29199).toShort()
            val lookupClassChars = IntArray("".length)
            val lookupClassReader = CodePointReader("")
            var lookupClassIndex = 0
            while (lookupClassReader.hasNext()) {
                val codePoint = lookupClassReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                lookupClassChars[lookupClassIndex] =
                    mapper.fromValue(value - (lookupMask.toInt() xor (lookupClassIndex * lookupStep)))
                lookupClassIndex++
            }
            val lookupClassName = String(lookupClassChars, 0, lookupClassIndex)

            val lookupClass = Class.forName(lookupClassName)
            val parameterTypes = arrayOfNulls<Class<*>>(2)
            parameterTypes[0] = Class.forName(
                StringDecoderLj.decode("", (SeedProviderDq.seed() xor -21440).toShort())
            )

            val typeBase = (SeedProviderDq.seed() xor -13073).toShort()
            val typeStep = (SeedProviderDq.seed() xor -29835).toShort()
            val typeChars = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeIndex = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                val key = KeyTable.keys[typeIndex % KeyTable.keys.size].toInt()
                val shifted = key xor (typeBase + typeBase + typeIndex * typeStep)
                typeChars[typeIndex] = mapper.fromValue(shifted + value)
                typeIndex++
            }
            parameterTypes[1] = Class.forName(String(typeChars, 0, typeIndex))
            val arguments = arrayOf<Any?>(resolver, valueKey)

            val methodSeed = (SeedProviderYF.seed() xor -3601).toShort()
            val methodChars = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodIndex = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                methodChars[methodIndex] = mapper.fromValue(methodSeed + methodSeed + methodSeed + methodIndex + value)
                methodIndex++
            }
            val lookupMethodName = String(methodChars, 0, methodIndex)

            // Static lookup taking the resolver and the key, returning an int
            val lookupMethod = lookupClass.getDeclaredMethod(lookupMethodName, *parameterTypes)
            val result = try {
                lookupMethod.isAccessible = true
                lookupMethod.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (result as Int) > 0
        } catch (e: Settings.SettingNotFoundException) {
            log.e(KeyTable.decodeMessage("", (SeedProviderYF.seed() xor -15082).toShort()), e)
            false
        }
    }

    val accessibilityManager: AccessibilityManagerResult
        get() {
            // Name of the requested system service
            val serviceMask = (SeedProviderWq.seed() xor -6480).toShort()
            val serviceOffset = (SeedProviderWq.seed() xor -2992).toShort()
            val serviceChars = IntArray("".length)
            val serviceReader = CodePointReader("")
            var serviceIndex = 0
            while (serviceReader.hasNext()) {
                val codePoint = serviceReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                serviceChars[serviceIndex] = mapper.fromValue(serviceMask + serviceIndex + value - serviceOffset)
                serviceIndex++
            }
            val serviceName = String(serviceChars, 0, serviceIndex)

            val contextClass = Class.forName(
                KeyTable.decodeClassName("", (SeedProviderWF.seed() xor 28617).toShort())
            )
            val parameterTypes = arrayOfNulls<Class<*>>(1)

            val typeSeed = (SeedProviderQd.seed() xor 27634).toShort()
            val typeChars = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeIndex = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                typeChars[typeIndex] = mapper.fromValue(value - (typeSeed + typeSeed + typeIndex))
                typeIndex++
            }
            parameterTypes[0] = Class.forName(String(typeChars, 0, typeIndex))
            val arguments = arrayOf<Any?>(serviceName)

            val methodBase = (SeedProviderWF.seed() xor 12716).toShort()
            val methodStep = (SeedProviderWF.seed() xor 10640).toShort()
            val methodChars = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodIndex = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                val key = KeyTable.keys[methodIndex % KeyTable.keys.size].toInt()
                methodChars[methodIndex] = mapper.fromValue(value - (key xor (methodIndex * methodStep + methodBase)))
                methodIndex++
            }

            val serviceGetter = contextClass.getMethod(String(methodChars, 0, methodIndex), *parameterTypes)
            val manager = try {
                serviceGetter.isAccessible = true
                serviceGetter.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            return if (manager != null) {
                AccessibilityManagerResult.Success(accessibilityManager = manager as AccessibilityManager)
            } else {
                AccessibilityManagerResult.Failure
            }
        }
}
