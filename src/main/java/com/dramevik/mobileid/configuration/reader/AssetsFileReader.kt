package com.dramevik.mobileid.configuration.reader

import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import android.content.Context
import encoding.CharCodec
import encoding.CodePointCursor
import encoding.FirstParameterSeed
import encoding.LookupSeed
import encoding.SecondParameterSeed
import encoding.StringDecoder

class AssetsFileReader(private val context: Context) : FileDataReader {

    /**
     *   Reads a text file from the assets directory
     */
    override fun read(fileName: String): String {
        val assets = context.assets

        // The asset stream is opened through a static method looked up by reflection
        val classKey = (LookupSeed.get() xor 0x44eb).toShort()
        val classNameChars = IntArray("".length)
        val classNameCursor = CodePointCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val codePoint = classNameCursor.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            classNameChars[classNameLength] = codec.encode(value - (classKey + classNameLength))
            classNameLength++
        }
        val lookupClass = Class.forName(String(classNameChars, 0, classNameLength))

        val parameterTypes = arrayOfNulls<Class<*>>(2)
        parameterTypes[0] = Class.forName(
            StringDecoder.decode("", (FirstParameterSeed.get() xor 0x1b00).toShort())
        )

        val typeKey = (SecondParameterSeed.get() xor -28947).toShort()
        val typeNameChars = IntArray("".length)
        val typeNameCursor = CodePointCursor("")
        var typeNameLength = 0
        while (typeNameCursor.hasNext()) {
            val codePoint = typeNameCursor.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val offset = typeKey + typeKey
            typeNameChars[typeNameLength] = codec.encode(offset + typeNameLength + value)
            typeNameLength++
        }
        parameterTypes[1] = Class.forName(String(typeNameChars, 0, typeNameLength))

        val methodKey = (LookupSeed.get() xor 0x25f1).toShort()
        val methodNameChars = IntArray("".length)
        val methodNameCursor = CodePointCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val codePoint = methodNameCursor.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            methodNameChars[methodNameLength] =
                codec.encode(methodKey + methodKey + methodKey + methodNameLength + value)
            methodNameLength++
        }
        val method = lookupClass.getDeclaredMethod(String(methodNameChars, 0, methodNameLength), *parameterTypes)

        val result = try {
            method.isAccessible = true
            method.invoke(null, assets, fileName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        return (result as InputStream).use { inputStream ->
            String(inputStream.readBytes(), Charsets.UTF_8)
        }
    }
}
