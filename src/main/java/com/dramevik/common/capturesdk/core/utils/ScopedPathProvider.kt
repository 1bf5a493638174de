package com.dramevik.common.capturesdk.core.utils

import android.content.Context
import java.io.File
import java.lang.reflect.InvocationTargetException
import decoding.ClassNameDecoder
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.KeyTable
import decoding.MethodNameDecoder
import decoding.SecondarySeedProvider
import decoding.SeedProvider
import decoding.TertiarySeedProvider

class ScopedPathProvider(private val context: Context) : StoragePathProvider {

    // The directory getter is looked up reflectively from encoded class and method names
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun provideInternalStorageRootPath(): String {
        val classSeed = SeedProvider.seed()
        val contextClass = Class.forName(ClassNameDecoder.decode("", (classSeed xor 0x3436).toShort()))
        val methodKey = (SecondarySeedProvider.seed() xor 0xffff9150.toInt()).toShort()
        val methodSeed = SecondarySeedProvider.seed()
        val method = contextClass.getMethod(
            MethodNameDecoder.decode("", methodKey, (methodSeed xor 0x2223).toShort())
        )
        val result = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return (result as File).absolutePath + "/"
    }

    // The directory getter is looked up reflectively from encoded class, parameter and method names
    // and called with a null argument
    override fun provideExternalStorageRootPath(): String {
        val classKey = (SeedProvider.seed() xor 0x41DF).toShort()
        val classOffset = (SeedProvider.seed() xor 0xffff956d.toInt()).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint) - (classKey + classLength) + classOffset
            classCodes[classLength] = mapper.toCodePoint(value)
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))

        val parameterKey = (SeedProvider.seed() xor 0xffffc5c9.toInt()).toShort()
        val parameterCodes = IntArray("".length)
        val parameterReader = CodePointReader("")
        var parameterLength = 0
        while (parameterReader.hasNext()) {
            val codePoint = parameterReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            parameterCodes[parameterLength] =
                mapper.toCodePoint(value - (parameterKey + parameterKey + parameterKey + parameterLength))
            parameterLength++
        }
        val parameterType = Class.forName(String(parameterCodes, 0, parameterLength))

        val methodKey = (TertiarySeedProvider.seed() xor 0xffffc032.toInt()).toShort()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val shift = KeyTable.KEYS[methodLength % KeyTable.KEYS.size]
            methodCodes[methodLength] =
                mapper.toCodePoint((shift.toInt() xor (methodKey + methodKey + methodLength)) + value)
            methodLength++
        }
        val method = contextClass.getMethod(String(methodCodes, 0, methodLength), parameterType)
        val result = try {
            method.isAccessible = true
            method.invoke(context, *arrayOf<Any?>(null))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val path = (result as File?)?.absolutePath
        return (path ?: "") + "/"
    }
}
