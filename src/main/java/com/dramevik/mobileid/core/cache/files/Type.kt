package com.dramevik.mobileid.core.cache.files

import android.content.Context
import androidx.core.content.ContextCompat
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.KeyTable
import decoding.PrimarySeedProvider
import decoding.SecondarySeedProvider
import java.io.File
import java.lang.reflect.InvocationTargetException

sealed class Type(val dir: File) {

    class Internal(context: Context) : Type(internalDir(context)) {
        companion object {
            // The class and method names are stored encoded and resolved at runtime via reflection
            private fun internalDir(context: Context): File {
                val contextClass = Class.forName(
                    KeyTable.decode("", (PrimarySeedProvider.seed() xor 0x3f81).toShort())
                )
                val key = (SecondarySeedProvider.seed() xor -604).toShort()
                val encodedName = ""
                val codePoints = IntArray(encodedName.length)
                val reader = CodePointReader(encodedName)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    val value = mapper.toValue(codePoint)
                    val shift = KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)
                    codePoints[index] = mapper.toCodePoint(shift + value)
                    index++
                }
                val method = contextClass.getMethod(String(codePoints, 0, index))
                val result = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                return result as File
            }
        }
    }

    class External(context: Context) : Type(ContextCompat.getExternalCacheDirs(context).first())
}
