package com.dramevik.logging.storage

import android.content.Context
import app.codec.BiasSource
import app.codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import app.codec.LabelDecoder
import app.codec.MaskSource
import app.codec.MixSource
import app.codec.NameDecoder
import app.codec.OffsetSource
import app.codec.SaltSource
import app.codec.StringDecoder
import app.codec.SymbolDecoder
import app.codec.TextDecoder
import com.google.gson.reflect.TypeToken
import com.dramevik.logging.log.Logger
import com.dramevik.logging.model.identifiers.LogIdentifier
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// Class and member names used through reflection are decoded at run time.
class FileEventStore(identifier: LogIdentifier, @JvmField val context: Context, @JvmField val maxBytes: Long) : StringQueue {
    @JvmField
    val fileName = "${identifier.id}"

    private fun trimToLimit(item: String): List<String> {
        val classSeed = (SaltSource.seed() xor 0x2266).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val transform = CharTransform.of(codePoint)
            val value = transform.toValue(codePoint)
            val key = KeyTable.KEY[classIndex % KeyTable.KEY.size].toInt()
            classCodes[classIndex] = transform.fromValue(value - ((classSeed + classIndex) xor key))
            classIndex++
        }
        val contextCls = Class.forName(String(classCodes, 0, classIndex))

        val methodSeed = (MaskSource.seed() xor 0xffffa293.toInt()).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodIndex = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val transform = CharTransform.of(codePoint)
            val value = transform.toValue(codePoint)
            methodCodes[methodIndex] = transform.fromValue(value + (methodSeed.toInt() xor methodIndex))
            methodIndex++
        }
        val directoryMethod = contextCls.getMethod(String(methodCodes, 0, methodIndex))
        val directory = directoryMethod.invokeSecure(context) as File
        val file = File(directory, fileName)

        // now we read the current content and check if it fits
        val maxSize = maxBytes
        val items = getItems().toMutableList()
        items.add(item)
        var fileLength = file.length()
        while (true) {
            val bytes = item.toByteArray().size
            val newSize = fileLength + bytes

            if (newSize > maxSize) {
                val s = items.removeAt(0)
                val length = s.toByteArray().size.toLong()
                fileLength -= length
            } else break
        }
        return items
    }

    override fun getItems(): List<String> {
        val contextCls = Class.forName(
            NameDecoder.decode("", (MixSource.seed() xor -14909).toShort(), (MixSource.seed() xor -8259).toShort())
        )
        val directoryMethod = contextCls.getMethod(KeyTable.decodeMethodName("", (OffsetSource.seed() xor 0x6487).toShort()))
        val directory = directoryMethod.invokeSecure(context) as File
        val file = File(directory, fileName)
        return if (file.length() == 0L) {
            val messageSeed = (SaltSource.seed() xor 0x217a).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = CharCursor("")
            var messageIndex = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val transform = CharTransform.of(codePoint)
                messageCodes[messageIndex] = transform.fromValue(transform.toValue(codePoint) - (messageSeed.toInt() xor messageIndex))
                messageIndex++
            }
            Logger.log(String(messageCodes, 0, messageIndex))
            listOf()
        } else {
            val inputCls = Class.forName(
                SymbolDecoder.decode("", (OffsetSource.seed() xor 0xa2c).toShort(), (OffsetSource.seed() xor 0x4792).toShort())
            )
            val stringCls = Class.forName(KeyTable.decodeClassName("", (MixSource.seed() xor -13398).toShort()))
            val nameSeed = (SaltSource.seed() xor 0x219c).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameIndex = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val transform = CharTransform.of(codePoint)
                val value = transform.toValue(codePoint)
                nameCodes[nameIndex] = transform.fromValue(nameSeed + nameSeed + nameSeed + nameIndex + value)
                nameIndex++
            }
            val inputStreamMethod = inputCls.getMethod(String(nameCodes, 0, nameIndex), stringCls)
            val fileInputStream = inputStreamMethod.invokeSecure(context, fileName)
            (fileInputStream as FileInputStream).use {
                ObjectInputStream(it).use { inputStream ->
                    val json = String(inputStream.readBytes())
                    val items: List<String> = GsonProvider.gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
                    items
                }
            }
        }
    }

    override fun add(item: String) {
        val items = trimToLimit(item)
        val json: String = GsonProvider.gson.toJson(items)

        val contextCls = Class.forName(
            LabelDecoder.decode("", (MixSource.seed() xor -8468).toShort(), (MixSource.seed() xor -10176).toShort())
        )
        val paramSeed = (OffsetSource.seed() xor 0x395c).toShort()
        val paramFactor = (OffsetSource.seed() xor 0x55ab).toShort()
        val paramCodes = IntArray("".length)
        val paramCursor = CharCursor("")
        var paramIndex = 0
        while (paramCursor.hasNext()) {
            val codePoint = paramCursor.next()
            val transform = CharTransform.of(codePoint)
            val value = transform.toValue(codePoint)
            val key = KeyTable.KEY[paramIndex % KeyTable.KEY.size].toInt()
            paramCodes[paramIndex] = transform.fromValue(value - (key xor (paramIndex * paramFactor + paramSeed)))
            paramIndex++
        }
        val stringCls = Class.forName(String(paramCodes, 0, paramIndex))
        val outputStreamMethod = contextCls.getMethod(
            StringDecoder.decodeName("", (MixSource.seed() xor 0xffffe3f4.toInt()).toShort(), (MixSource.seed() xor 0xffff9db9.toInt()).toShort()),
            stringCls,
            Int::class.javaPrimitiveType,
        )
        val fileOutputStream = outputStreamMethod.invokeSecure(context, fileName, Context.MODE_PRIVATE) as FileOutputStream

        val bytes = json.toByteArray()
        fileOutputStream.use {
            ObjectOutputStream(fileOutputStream).use { outputStream ->
                outputStream.write(bytes)
            }
        }
    }

    override fun clear() {
        val classSeed = (BiasSource.seed() xor 0xffff928e.toInt()).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val transform = CharTransform.of(codePoint)
            val value = transform.toValue(codePoint)
            classCodes[classIndex] = transform.fromValue(value + (classSeed.toInt() xor classIndex))
            classIndex++
        }
        val contextCls = Class.forName(String(classCodes, 0, classIndex))

        val paramSeed = (OffsetSource.seed() xor 0x77ea).toShort()
        val paramCodes = IntArray("".length)
        val paramCursor = CharCursor("")
        var paramIndex = 0
        while (paramCursor.hasNext()) {
            val codePoint = paramCursor.next()
            val transform = CharTransform.of(codePoint)
            val value = transform.toValue(codePoint)
            paramCodes[paramIndex] = transform.fromValue(value - (paramSeed + paramSeed + paramSeed + paramIndex))
            paramIndex++
        }
        val stringCls = Class.forName(String(paramCodes, 0, paramIndex))

        val clearMethod = contextCls.getMethod(
            TextDecoder.decode("", (OffsetSource.seed() xor 0x305).toShort(), (OffsetSource.seed() xor 0xe7f).toShort()),
            stringCls,
        )
        clearMethod.invokeSecure(context, fileName)
    }
}

// Invokes the method and rethrows the exception thrown by the method itself.
private fun Method.invokeSecure(receiver: Any, vararg args: Any?): Any? {
    isAccessible = true
    try {
        return invoke(receiver, *args)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
}
