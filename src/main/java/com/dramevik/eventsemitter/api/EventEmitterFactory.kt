package com.dramevik.eventsemitter.api

import android.content.Context
import codec.CodePointMapper
import codec.CodePointReader
import codec.KeySeed
import codec.OffsetSeed
import com.dramevik.eventsemitter.internal.EventEmitterModule
import com.dramevik.eventsemitter.internal.database.DaoProvider
import java.lang.reflect.InvocationTargetException

/**
 * Creates an implementation of [EventEmitter].
 *
 * @param context context object
 * @param configuration api configuration
 *
 */
class EventEmitterFactory(private val context: Context, private val configuration: ApiConfiguration) {

    private val daoProvider by lazy {
        // The context handed to DaoProvider comes from a reflective call whose class and method names are encoded
        val xorKey = (KeySeed.value() xor 0x6b05).toShort()
        val multiplier = (KeySeed.value() xor 0x7d11).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            val code = mapper.toCode(codePoint)
            classCodes[classLength] = mapper.fromCode(code - (xorKey.toInt() xor (classLength * multiplier)))
            classLength++
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))

        val offset = (OffsetSeed.value() xor 0x783).toShort()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            val code = mapper.toCode(codePoint)
            methodCodes[methodLength] = mapper.fromCode(offset + offset + methodLength + code)
            methodLength++
        }
        val method = targetClass.getMethod(String(methodCodes, 0, methodLength))

        val resolvedContext = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        DaoProvider(resolvedContext as Context, configuration.topic)
    }

    /**
     * Creates [EventEmitter]
     */
    fun createEmitter(): EventEmitter = EventEmitterModule.create(daoProvider, configuration)

    /**
     * Creates [EventPublisher]
     */
    fun createPublisher(): EventPublisher = EventEmitterModule.create(daoProvider, configuration)
}
