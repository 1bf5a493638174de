package com.dramevik.capturesdk

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import app.codec.KeyTable
import codec.MaskSource
import app.codec.RandomSource
import app.codec.SeedGenerator
import codec.SeedSource
import app.codec.StringDecoder
import codec.TextDecoder
import com.dramevik.smartsdk.analytics.event.Compression
import com.dramevik.smartsdk.analytics.event.CompressionMethod
import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace
import java.lang.reflect.InvocationTargetException
import morpho.rt.imageconvert.MorphoImageConvert

internal object ImageJpegEncoder {
    @JvmStatic
    fun convertToJpeg(
        colorSpace: ColorSpace,
        width: Long,
        height: Long,
        pitch: Int,
        dpi: Float,
        data: ByteArray,
        quality: Float // Should be a value from 0.0 to 1.0 included.
    ): ByteArray? {
        // Static method called through reflection, its names and argument are encoded
        val argumentKey = (SeedSource.seed() xor 0x3b3).toShort()
        val argumentCodes = IntArray("".length)
        val argumentCursor = CharCursor("")
        var argumentLength = 0
        while (argumentCursor.hasNext()) {
            val ch = argumentCursor.next()
            val transform = CharTransform.of(ch)
            argumentCodes[argumentLength] = transform.fromCode(transform.toCode(ch) - (argumentKey + argumentKey + argumentLength))
            argumentLength++
        }
        val argument = String(argumentCodes, 0, argumentLength)
        val classKey = (KeySeed.seed() xor -30166).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val transform = CharTransform.of(ch)
            classCodes[classLength] = transform.fromCode(transform.toCode(ch) - (classKey.toInt() xor classLength))
            classLength++
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))
        val typeKey = (KeySeed.seed() xor -8541).toShort()
        val typeStep = (KeySeed.seed() xor -2308).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val ch = typeCursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.toCode(ch)
            val mask = KeyTable.KEYS[typeLength % KeyTable.KEYS.size]
            val shifted = (typeKey + typeKey + typeLength * typeStep) xor mask.toInt()
            typeCodes[typeLength] = transform.fromCode(shifted + code)
            typeLength++
        }
        val parameterType = Class.forName(String(typeCodes, 0, typeLength))
        val nameKey = (SeedGenerator.seed() xor 0x4ddf).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val transform = CharTransform.of(ch)
            nameCodes[nameLength] = transform.fromCode(transform.toCode(ch) - (nameKey + nameLength))
            nameLength++
        }
        val method = targetClass.getDeclaredMethod(String(nameCodes, 0, nameLength), parameterType)
        try {
            method.isAccessible = true
            method.invoke(null, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val secondArgument = StringDecoder.decode("", (SeedSource.seed() xor 0x4fae).toShort())
        val secondClass = Class.forName(KeyTable.decode("", (RandomSource.seed() xor -0x3012).toShort()))
        val secondType = Class.forName(KeyTable.decodeMasked("", (SeedGenerator.seed() xor 0x522a).toShort()))
        val secondMethod = secondClass.getDeclaredMethod(TextDecoder.decode("", (MaskSource.seed() xor 0x2909).toShort()), secondType)
        try {
            secondMethod.isAccessible = true
            secondMethod.invoke(null, secondArgument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val startedAt = System.currentTimeMillis()
        val jpegData: ByteArray
        val time: Long
        try {
            val byDefaultImage = ImageConverters.createImage(colorSpace, width.toInt(), height.toInt(), pitch, dpi)
            byDefaultImage.buffer = data
            val jpg = MorphoImageConvert.RAWToJPG(ImageConverters.toLibImage(byDefaultImage), (100 * quality).toInt())
            time = System.currentTimeMillis() - startedAt
            jpegData = jpg
        } catch (ignored: NoSuchMethodError) {
            // The native conversion method may be missing from the loaded library.
            ignored.toString()
            return null
        } catch (exception: Exception) {
            exception.toString()
            return null
        }
        val eventType = EventType.COMPRESSION
        val event = CaptureEvent(
            eventType, Compression(
                compressedSize = jpegData.size * 8L,
                size = data.size * 8L,
                duration = time,
                method = CompressionMethod.JPEG
            )
        )
        if (AnalyticsLogging.loggingEnabled) {
            event.eventType.toString()
            event.data.toString()

            val logger = AnalyticsLogging.logger
            logger.log(event.eventType.eventName, event.data)
        }
        return jpegData
    }
}
