package com.dramevik.mobileid.common.files

import android.content.Context
import java.io.File
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.KeyPairDecoder
import decoding.KeyTable
import decoding.SeedProviderWF
import decoding.SeedProviderYF

class FileOperator(private val context: Context) {

    suspend fun createFile(name: String, type: String, lines: List<String>): File {
        return withContext(Dispatchers.IO) {
            // The base directory is obtained reflectively from encoded class and method names.
            val classKey = (SeedProviderYF.seed() xor 0x2cea).inv().toShort()
            val classOffset = (SeedProviderYF.seed() xor -8464).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (classKey + count) - classOffset)
                count++
            }
            val contextClass = Class.forName(String(codePoints, 0, count))
            val methodKey = (SeedProviderYF.seed() xor -12783).toShort()
            val methodOffset = (SeedProviderYF.seed() xor -24264).toShort()
            val method = contextClass.getMethod(KeyPairDecoder.decode("", methodKey, methodOffset))
            val root = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val file = File(root as File, type)
            if (!file.exists()) file.mkdir()
            val target = File(file, name)
            val out = target.bufferedWriter()
            lines.forEach {
                out.write(it)
                out.newLine()
            }
            out.flush()
            out.close()
            return@withContext target
        }
    }

    suspend fun removeFiles(startsWith: String, type: String) {
        withContext(Dispatchers.IO) {
            // The base directory is obtained reflectively from encoded class and method names.
            val contextClass = Class.forName(KeyTable.decode("", (SeedProviderWF.seed() xor 0x1100).toShort()))
            val methodKey = (SeedProviderYF.seed() xor -18664).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodKey + count))
                count++
            }
            val method = contextClass.getMethod(String(codePoints, 0, count))
            val root = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val file = File(root as File, type)
            file.listFiles()?.filter { it.name.startsWith(startsWith) }?.forEach { it.delete() }
        }
    }
}
