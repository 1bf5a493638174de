package com.dramevik.capturesdk

import android.content.Context
import codec.CharCursor
import app.codec.CharTransform
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.StringDecoder
import java.io.File
import java.lang.reflect.InvocationTargetException

class ContextPathProvider(private val context: Context) : SdkMarker {

    fun getStoragePath(): String {
        // The class, parameter type and method names are stored encoded and decoded here at runtime
        val classSeed = (SeedProvider.seed() xor 0x1d07).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.toCode(ch)
            classChars[classLength] = transform.fromCode(classSeed + classLength + code)
            classLength++
        }
        val contextClass = Class.forName(String(classChars, 0, classLength))

        val typeSeed = (SeedGenerator.seed() xor 0x6679).toShort()
        val typeChars = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val ch = typeCursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.toCode(ch)
            val key = StringDecoder.KEY_TABLE[typeLength % StringDecoder.KEY_TABLE.size]
            val offset = typeSeed + typeSeed + typeLength
            typeChars[typeLength] = transform.fromCode((key.toInt() xor offset) + code)
            typeLength++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeChars, 0, typeLength)))

        val nameSeed = (SeedGenerator.seed() xor 0x6736).toShort()
        val nameStep = (SeedGenerator.seed() xor 0x411).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.toCode(ch)
            val mask = nameLength * nameStep
            nameChars[nameLength] = transform.fromCode(code - (nameSeed.toInt() xor mask))
            nameLength++
        }
        val method = contextClass.getMethod(String(nameChars, 0, nameLength), *parameterTypes)

        val result = try {
            method.isAccessible = true
            method.invoke(context, *arrayOf<Any?>(null))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val path = (result as File?)?.absolutePath
        return StringBuilder().append(path ?: "").append('/').toString()
    }

}
