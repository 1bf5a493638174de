package com.jalravik.mph_bio_sdk.android.sdk.utils.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.YuvImage
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.ScriptIntrinsicConvolve3x3
import com.dramevik.capturesdk.AnalyticsLogging
import com.dramevik.capturesdk.CaptureEvent
import com.dramevik.capturesdk.CallbackAsyncTask
import com.dramevik.capturesdk.EventType
import com.dramevik.capturesdk.ImageConverters as ImageBridge
import com.dramevik.smartsdk.analytics.event.Compression
import com.dramevik.smartsdk.analytics.event.CompressionMethod
import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace
import com.jalravik.mph_bio_sdk.android.sdk.common.image.Image
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.async.ImageUtilsAsyncCallbacks
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import morpho.rt.imageconvert.FlipType
import morpho.rt.imageconvert.MorphoImageConvert
import morpho.rt.imageconvert.RotationType
import morpho.rt.imageconvert.SamplingAlgoType

/**
 * Utility functions to manipulate [IImage] objects.
 *
 */
object ImageUtils {
    private const val TAG = "ImageUtils"
    /**
     * Number of bits per byte, used to report analytics sizes in bits.
     */
    private const val BYTE_LENGTH = 8
    // default JPEG compression factor (0 - 1)
    private const val JPEG_COMPRESSION_QUALITY = 0.9f

    /**
     * A missing native library is ignored here, so the object can still be created. The failure
     * then surfaces in the first call that needs the native code.
     */
    init {
        try {
            System.loadLibrary("MorphoImageConvert")
            System.loadLibrary("c++_shared")
            System.loadLibrary("f5_buffers")
        } catch (ignored: UnsatisfiedLinkError) {
        }
    }

    /**
     * Compresses raw image data to a JPG image byte array.
     *
     * @param colorSpace The color space of the raw image [ColorSpace].
     * @param width The width of the image.
     * @param height The height of the image.
     * @param stride Length in byte of one row
     * @param resolution The resolution of the image [Float] in dpi.
     * @param compressedData The image bytes
     * @param compressFactor The factor used to compress the image (0 - 1).
     * @return The data of a JPG image.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(Exception::class)
    fun convertRAWToJPEG(colorSpace: ColorSpace?, width: Long, height: Long,  stride: Int, resolution: Float, compressedData: ByteArray, compressFactor: Float = JPEG_COMPRESSION_QUALITY): ByteArray {

        // The libraries are loaded again here, outside the try block. A missing library therefore
        // reaches the caller as UnsatisfiedLinkError and skips the analytics.
        System.loadLibrary("MorphoImageConvert")
        System.loadLibrary("c++_shared")

        // Analytics
        val startTimeConv = System.currentTimeMillis()
        var exception: Throwable? = null
        var compressedImage: ByteArray? = null

        try {
            val compressedImage1 = ImageBridge.convert(colorSpace!!, width.toInt(), height.toInt(),  stride, resolution)
            compressedImage1.buffer = compressedData
            // Quality is the factor scaled to a percentage and truncated. For example, the default
            // 0.9 gives 90.
            compressedImage = MorphoImageConvert.RAWToJPG(ImageBridge.convert(compressedImage1), (100 * compressFactor).toInt())

        } catch (e: morpho.rt.imageconvert.Exception) {
            exception = java.lang.Exception("Error converting image")
        } catch (e: NoSuchMethodError) {
            exception = java.lang.Exception("Error converting image")
        } catch (e: Throwable) {
            exception = e
        }
        if (exception != null) {
            // When exception thrown :
            // send analytics of failing compression
            // return actual exception
            val endTimeConv = System.currentTimeMillis()
            val analyticsEvent = CaptureEvent(
                    EventType.COMPRESSION,
                    Compression(compressedData.size.toLong() * BYTE_LENGTH,
                            0,
                            (endTimeConv - startTimeConv),
                            CompressionMethod.JPEG))
            if (AnalyticsLogging.loggingEnabled) {
                AnalyticsLogging.logger.log(analyticsEvent.eventType.eventName, analyticsEvent.data)
            }
            throw exception
        }

        // When result has been computed :
        // send analytics
        // compute the real result and return it

        // compute analytics values
        val endTimeConv = System.currentTimeMillis()
        // A null native result is returned as an empty array, not as an error.
        val toCompByteBuffer = compressedImage ?: ByteArray(0)

        val analyticsEvent = CaptureEvent(
                EventType.COMPRESSION,
                Compression(compressedData.size.toLong() * BYTE_LENGTH,
                        toCompByteBuffer.size.toLong() * BYTE_LENGTH,
                        (endTimeConv - startTimeConv),
                        CompressionMethod.JPEG))
        if (AnalyticsLogging.loggingEnabled) {
            AnalyticsLogging.logger.log(analyticsEvent.eventType.eventName, analyticsEvent.data)
        }
        // return the real result
        return toCompByteBuffer
    }

    /**
     * Converts a RGBA32 byte array to ARGB8888 color [IntArray]
     *
     * @param bytes
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun RGBA32_TO_ARGB(bytes: ByteArray, width: Int, height: Int): IntArray {
        val pixels = IntArray(width * height)
        for (line in 0 until height) {
            for (col in 0 until width) {
                // The fourth byte of each RGBA pixel is skipped, and alpha is always set to 0xff.
                // Masking with 0xff stops negative bytes from sign-extending, so -1 becomes 255.
                pixels[line * width + col] = (0xff000000.toInt()
                        or (0xff and bytes[(line * width + col) * 4 + 0].toInt() shl 0x10)
                        or (0xff and bytes[(line * width + col) * 4 + 1].toInt() shl 0x8)
                        or (0xff and bytes[(line * width + col) * 4 + 2].toInt() shl 0x0))
            }

        }
        return pixels
    }

    /**
     * Converts a RGB24 byte array to ARGB8888 color [IntArray]
     *
     * @param bytes
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun RGB24_TO_ARGB(bytes: ByteArray, width: Int, height: Int): IntArray {
        val pixels = IntArray(width * height)
        for (line in 0 until height) {
            for (col in 0 until width) {
                pixels[line * width + col] = (0xff000000.toInt()
                        or (0xff and bytes[(line * width + col) * 3 + 0].toInt() shl 0x10)
                        or (0xff and bytes[(line * width + col) * 3 + 1].toInt() shl 0x8)
                        or (0xff and bytes[(line * width + col) * 3 + 2].toInt() shl 0x0))
            }

        }
        return pixels
    }

    /**
     * Converts a BGR24 byte array to ARGB8888 color [IntArray]
     *
     * @param bytes
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun BGR24_TO_ARGB(bytes: ByteArray, width: Int, height: Int): IntArray {
        val pixels = IntArray(width * height)

        for (line in 0 until height) {
            for (col in 0 until width) {
                pixels[line * width + col] = (0xff000000.toInt()
                        or (0xff and bytes[(line * width + col) * 3 + 0].toInt() shl 0x0)
                        or (0xff and bytes[(line * width + col) * 3 + 1].toInt() shl 0x8)
                        or (0xff and bytes[(line * width + col) * 3 + 2].toInt() shl 0x10))
            }

        }
        return pixels
    }

    /**
     * Converts a Y8 byte array to ARGB8888 color [IntArray]
     *
     * @param bytes
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun Y8_TO_ARGB(bytes: ByteArray, width: Int, height: Int): IntArray {
        val pixels = IntArray(width * height)
        for (line in 0 until height) {
            for (col in 0 until width) {
                // The same grey value is copied into R, G and B.
                val v = 0xff and (bytes[(line * width + col) * 1].toInt())
                pixels[line * width + col] = (0xff000000.toInt()
                        or (v shl 0x10) or (v shl 0x8) or (v shl 0))
            }

        }
        return pixels
    }

    /**
     * Converts a 3 bytes per pixel byte array to ARGB8888 color [IntArray]
     *
     * @param argb
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun ARGB_TO_RGB24(argb: ByteArray, width: Int, height: Int): IntArray {
        val pixels = IntArray(width * height)
        for (line in 0 until height) {
            for (col in 0 until width) {
                // This reads 3 bytes per pixel in R, G, B order, the same as RGB24_TO_ARGB.
                pixels[line * width + col] = (0xff000000.toInt()
                        or (0xff and argb[(line * width + col) * 3 + 0].toInt() shl 0x10)
                        or (0xff and argb[(line * width + col) * 3 + 1].toInt() shl 0x8)
                        or (0xff and argb[(line * width + col) * 3 + 2].toInt() shl 0x0))
            }

        }
        return pixels
    }

    /**
     * Converts a ARGB32 byte array to RGBA32 packed color [IntArray]
     *
     * @param argb
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun ARGB_TO_RGBA32(argb: ByteArray, width: Int, height: Int): IntArray {
        val pixels = IntArray(width * height)
        var aaa: Int
        var rrr: Int
        var ggg: Int
        var bbb: Int
        for (line in 0 until height) {
            for (col in 0 until width) {
                aaa = 0xff and argb[(line * width + col) * 4 + 0].toInt()
                rrr = 0xff and argb[(line * width + col) * 4 + 1].toInt()
                ggg = 0xff and argb[(line * width + col) * 4 + 2].toInt()
                bbb = 0xff and argb[(line * width + col) * 4 + 3].toInt()
                // The packed int holds R in the top byte and alpha in the low byte.
                pixels[line * width + col] = rrr.shl(0x18) or ggg.shl(0x10) or bbb.shl(0x8) or aaa
            }

        }
        return pixels
    }

    /**
     * Converts a ARGB32 byte array to RGBA32 byte array
     *
     * @param argb
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun ARGB_TO_RGBA32_BYTE(argb: ByteArray, width: Int, height: Int): ByteArray {
        val len = width * height
        // The result has the input's length. Bytes past width * height * 4 stay 0.
        val result = ByteArray(argb.size)
        for (index in 0 until len) {
            val a = argb[index * 4 + 0]
            val r = argb[index * 4 + 1]
            val g = argb[index * 4 + 2]
            val b = argb[index * 4 + 3]
            result[index * 4 + 0] = (0xff and r.toInt()).toByte()
            result[index * 4 + 1] = (0xff and g.toInt()).toByte()
            result[index * 4 + 2] = (0xff and b.toInt()).toByte()
            result[index * 4 + 3] = (0xff and a.toInt()).toByte()
        }
        return result
    }

    /**
     * Converts a YUV NV21 byte array to ARGB8888 color [IntArray]
     *
     * @param yuv
     * @param width
     * @param height
     * @return
     */
    @Suppress("NAME_SHADOWING")
    @JvmStatic
    fun YUV_NV21_TO_RGB(yuv: ByteArray, width: Int, height: Int): IntArray {
        val totalCount = width * height

        val colors = IntArray(totalCount)

        var yp = 0
        var uvp: Int
        var i = 0// iterator
        for (j in 0 until height) {
            // The chroma plane starts after the width*height luma bytes. Each chroma row serves
            // two luma rows (j shr 1), and each V/U pair serves two horizontal pixels.
            uvp = totalCount + (j shr 1) * width
            var u = 0
            var v = 0
            for (k in 0 until width) {
                var y = 0xff and yuv[yp].toInt() // y
                if ((k and 1) == 0) {
                    // NV21 stores V before U in each chroma pair.
                    v = 0xff and yuv[uvp++].toInt()  // v
                    u = 0xff and yuv[uvp++].toInt()  // u
                }
                yp++

                if (y < 16) y = 16


                // This is the BT.601 limited-range conversion. For example, y = 235 with u = v =
                // 128 gives 1.164 * 219, about 254.9, which truncates to 254 on every channel.
                val y1192 = 1.164f * (y - 16)
                var r = (y1192 + 1.596f * (v - 128)).toInt()
                var g = (y1192 - 0.813f * (v - 128) - 0.391f * (u - 128)).toInt()
                var b = (y1192 + 2.018f * (u - 128)).toInt()

                if (r < 0) r = 0 else if (r > 255) r = 255
                if (g < 0) g = 0 else if (g > 255) g = 255
                if (b < 0) b = 0 else if (b > 255) b = 255

                // Every pixel up to totalCount is written.
                if (i < totalCount) {
                    colors[i++] = 0xff000000.toInt() or (r shl 0x10) or (g shl 0x8) or b
                }
            }
        }

        return colors
    }

    /**
     * Converts a YUV NV12 byte array to ARGB8888 color [IntArray]
     *
     * @param yuv
     * @param width
     * @param height
     * @return
     */
    @Suppress("NAME_SHADOWING")
    @JvmStatic
    fun YUV_NV12_TO_RGB(yuv: ByteArray, width: Int, height: Int): IntArray {
        val totalCount = width * height
        val colors = IntArray(totalCount)

        var yp = 0
        var uvp: Int
        var i = 0// iterator
        for (j in 0 until height) {
            uvp = totalCount + (j shr 1) * width
            var u = 0
            var v = 0
            for (k in 0 until width) {
                var y = 0xff and yuv[yp].toInt() // y
                if ((k and 1) == 0) {
                    // NV12 stores U before V, which is the only difference from the NV21 path.
                    u = 0xff and yuv[uvp++].toInt()  // u
                    v = 0xff and yuv[uvp++].toInt()  // v
                }
                yp++

                if (y < 16) y = 16

                val y1192 = 1.164f * (y - 16)
                var r = (y1192 + 1.596f * (v - 128)).toInt()
                var g = (y1192 - 0.813f * (v - 128) - 0.391f * (u - 128)).toInt()
                var b = (y1192 + 2.018f * (u - 128)).toInt()

                if (r < 0) r = 0 else if (r > 255) r = 255
                if (g < 0) g = 0 else if (g > 255) g = 255
                if (b < 0) b = 0 else if (b > 255) b = 255

                // As in NV21, every pixel up to totalCount is written.
                if (i < totalCount) {
                    colors[i++] = 0xff000000.toInt() or (r shl 0x10) or (g shl 0x8) or b
                }
            }
        }
        return colors
    }

    /**
     * Builds a [MorphoImage] from encoded image bytes.
     * The bytes are converted to raw data when possible, otherwise they are used as they are.
     *
     * @param rawImage The image bytes.
     * @param biometricLocation The [BiometricLocation] of the newly formed MorphoImage.
     * @param biometricModality The [BiometricModality] of the newly formed MorphoImage.
     * @return [MorphoImage]
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun RAWToMorphoImage(rawImage: ByteArray, biometricLocation: BiometricLocation, biometricModality: BiometricModality): MorphoImage {
        try {
            val imageInfos = MorphoImageConvert.GetImageInfo(rawImage)
            val colorSpace = ImageBridge.convert(imageInfos.colorSpace)
            // If conversion fails, the source bytes are kept with the parsed header values.
            val image = try {
                RAWToRAW(rawImage, getColorSpace(colorSpace), imageInfos.width, imageInfos.height,
                        imageInfos.stride, imageInfos.resolutionDPI)
            } catch (e: Exception) {
                // keep the source bytes when the conversion fails
                val fallbackImage = ImageBridge.convert(colorSpace, imageInfos.width, imageInfos.height,
                        imageInfos.stride, imageInfos.resolutionDPI)
                fallbackImage.buffer = rawImage
                fallbackImage
            }
            return MorphoImage(biometricLocation, biometricModality, image)
        } catch (e: morpho.rt.imageconvert.Exception) {
            // Only the message of the native exception is kept in the rethrown Exception.
            throw Exception(e.message)
        }
    }

    /**
     * Converts image bytes to a raw [Image] keeping their color space.
     *
     * @param rawImage The image bytes.
     * @return [Image]
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun RAWToRAW(rawImage: ByteArray): Image {
        try {
            val imageInfos = MorphoImageConvert.GetImageInfo(rawImage)
            return RAWToRAW(rawImage, getColorSpace(ImageBridge.convert(imageInfos.colorSpace)), imageInfos.width,
                    imageInfos.height, imageInfos.stride, imageInfos.resolutionDPI)
        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }
    }

    /**
     * Converts raw image bytes to a raw [Image] in the given color space.
     *
     * @param rawImage The image bytes.
     * @param colorSpace The colorspace id.
     * @param width The width of the image.
     * @param height The height of the image.
     * @param stride Length in byte of one row
     * @param resolution The resolution of the image in dpi.
     * @return [Image]
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun RAWToRAW(rawImage: ByteArray, colorSpace: Int, width: Int, height: Int, stride: Int, resolution: Float): Image {
        try {
            val targetColorSpace = getColorSpace(colorSpace)
            val internalSrc = ImageBridge.convert(targetColorSpace, width, height, stride, resolution)
            internalSrc.buffer = rawImage
            return ImageBridge.convert(MorphoImageConvert.RAWToRAW(ImageBridge.convert(internalSrc), ImageBridge.convert(targetColorSpace)))
        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }
    }

    /**
     * Convert to JPG2000 using specified rate compression.
     *
     * @param srcBytes The bytes of the image to compress.
     * @param rate The compression rate
     * @return The compressed image.
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toJPG2000(srcBytes: ByteArray?, rate: Int): ByteArray {
        if (srcBytes == null) {
            throw IllegalArgumentException("srcImage is null")
        }
        try {
            val internalSrc = MorphoImageConvert.GetImageInfo(srcBytes)
            val image = ImageBridge.convert(
                    ImageBridge.convert(internalSrc.colorSpace), internalSrc.width, internalSrc.height, internalSrc.stride, internalSrc.resolutionDPI)
            image.buffer = srcBytes

            val compressedImage = toJPG2000(image, rate)
                    ?: throw NullPointerException("Compressed image image is null")
            return compressedImage
        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }

    }

    /**
     * Convert a raw [Image] to JPG2000 using specified rate compression.
     *
     * @param srcImage The [Image] to compress.
     * @param rate The compression rate
     * @return The compressed image bytes.
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toJPG2000(srcImage: Image?, rate: Int): ByteArray {
        if (srcImage == null) {
            throw IllegalArgumentException("srcImage is null")
        }

        // Analytics
        val startTime = System.currentTimeMillis()
        var exception: Throwable? = null
        var toCompByteBuffer = ByteArray(0)

        try {
            // Compression
            toCompByteBuffer = MorphoImageConvert.RAWToJPG2000(ImageBridge.convert(srcImage), rate)
                    ?: throw NullPointerException("Compressed image image is null")
        } catch (e: morpho.rt.imageconvert.Exception) {
            exception = java.lang.Exception(e.message)
        } catch (e: Throwable) {
            exception = e
        }
        // send Analytics in all cases
        val endTime = System.currentTimeMillis()
        // The event is sent on failure too, with an output size of 0 bits.
        val analyticsEvent = CaptureEvent(
                EventType.COMPRESSION,
                Compression(srcImage.buffer.size.toLong() * BYTE_LENGTH,
                        toCompByteBuffer.size.toLong() * BYTE_LENGTH,
                        (endTime - startTime),
                        CompressionMethod.JPEG2000))
        if (AnalyticsLogging.loggingEnabled) {
            AnalyticsLogging.logger.log(analyticsEvent.eventType.eventName, analyticsEvent.data)
        }
        // send actual exception
        if (exception != null) throw exception

        return toCompByteBuffer
    }


    /**
     * Convert to JPG2000 using specified rate compression.
     *
     * @param srcImage The [IImage] to compress.
     * @param rate The compression rate
     * @return The compressed image.
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toJPG2000(srcImage: IImage?, rate: Int): IImage {
        if (srcImage == null) {
            throw IllegalArgumentException("srcImage is null")
        }

        // Compression
        val toCompByteBuffer = toJPG2000(srcImage.buffer, rate)
        val tmpCompressedImage = MorphoImageConvert.GetImageInfo(toCompByteBuffer)
        // Only MorphoImage and DocumentImage are rebuilt. Any other IImage type ends in
        // NullPointerException after compression has run.
        val compressedImage = when (srcImage) {
        // The GetImageInfo does not return the location and the modality
        // Therefore we must use the obtained image location and modality.
            is MorphoImage -> MorphoImage(srcImage.biometricLocation, srcImage.biometricModality, toCompByteBuffer,
                    tmpCompressedImage.stride, tmpCompressedImage.width, tmpCompressedImage.height,
                    ImageBridge.convert(tmpCompressedImage.colorSpace), tmpCompressedImage.resolutionDPI)

            is DocumentImage -> DocumentImage(toCompByteBuffer,
                    tmpCompressedImage.stride, tmpCompressedImage.width, tmpCompressedImage.height,
                    ImageBridge.convert(tmpCompressedImage.colorSpace), tmpCompressedImage.resolutionDPI)

            else -> null
        } ?: throw NullPointerException("Compressed image image is null")
        return compressedImage
    }


    /**
     * Convert to JPG2000 with the FP2 profile.
     *
     * @param srcBytes The bytes of the image to compress.
     * @param enableFloatingPoint enables FP arithmetic
     * @return The compressed image.
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toJPG2000Fp(srcBytes: ByteArray?, enableFloatingPoint: Boolean): ByteArray {
        if (srcBytes == null) {
            throw IllegalArgumentException("srcImage is null")
        }

        // Analytics
        val startTime = System.currentTimeMillis()
        var exception: Throwable? = null
        var toCompByteBuffer = ByteArray(0)

        try {
            val internalSrc = MorphoImageConvert.GetImageInfo(srcBytes)
            val image = ImageBridge.convert(
                    ImageBridge.convert(internalSrc.colorSpace), internalSrc.width, internalSrc.height, internalSrc.stride, internalSrc.resolutionDPI)
            image.buffer = srcBytes
            // Compression
            toCompByteBuffer = MorphoImageConvert.RAWToJPG2000_FP2(ImageBridge.convert(image), enableFloatingPoint)
                    ?: throw NullPointerException("Compressed image image is null")

        } catch (e: morpho.rt.imageconvert.Exception) {
            exception = java.lang.Exception(e.message)
        } catch (e: Throwable) {
            exception = e
        }
        // send Analytics in all cases
        val endTime = System.currentTimeMillis()
        // The event is sent on failure too, with an output size of 0 bits.
        val analyticsEvent = CaptureEvent(
                EventType.COMPRESSION,
                Compression(srcBytes.size.toLong() * BYTE_LENGTH,
                        toCompByteBuffer.size.toLong() * BYTE_LENGTH,
                        (endTime - startTime),
                        CompressionMethod.JPEG2000))
        if (AnalyticsLogging.loggingEnabled) {
            AnalyticsLogging.logger.log(analyticsEvent.eventType.eventName, analyticsEvent.data)
        }
        // send actual exception
        if (exception != null) throw exception

        return toCompByteBuffer
    }

    /**
     * Convert an [IImage] to JPG2000 with the FP2 profile.
     *
     * @param srcImage The [IImage] to compress.
     * @param enableFloatingPoint enables FP arithmetic
     * @return The compressed image.
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toJPG2000Fp(srcImage: IImage?, enableFloatingPoint: Boolean): IImage {
        if (srcImage == null) {
            throw IllegalArgumentException("srcImage is null")
        }
        try {
            val toCompByteBuffer = toJPG2000Fp(srcImage.buffer, enableFloatingPoint)
            val tmpCompressedImage = MorphoImageConvert.GetImageInfo(toCompByteBuffer)
            val compressedImage = when (srcImage) {
                // The GetImageInfo does not return the location and the modality
                is MorphoImage -> MorphoImage(srcImage.biometricLocation, srcImage.biometricModality, toCompByteBuffer,
                        tmpCompressedImage.stride, tmpCompressedImage.width, tmpCompressedImage.height,
                        ImageBridge.convert(tmpCompressedImage.colorSpace), tmpCompressedImage.resolutionDPI)

                is DocumentImage -> DocumentImage(toCompByteBuffer,
                        tmpCompressedImage.stride, tmpCompressedImage.width, tmpCompressedImage.height,
                        ImageBridge.convert(tmpCompressedImage.colorSpace), tmpCompressedImage.resolutionDPI)

                else -> null
            } ?: throw NullPointerException("Compressed image image is null")
            return compressedImage
        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }
    }

    /**
     * Compress to WSQ.
     *
     * @param inImage The [IImage] to compress.
     * @return The compressed image.
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toWSQ(inImage: IImage?, bitRate: Float, readBackRate: Byte, writeBackRate: Byte): IImage {
        if (inImage == null) {
            throw IllegalArgumentException("srcImage is null")
        }

        // Analytics
        val startTime = System.currentTimeMillis()
        var exception: Throwable? = null
        var compressedImage: IImage? = null

        try {
            val internalSrc = ImageBridge.convert(
                    inImage.colorSpace, inImage.width.toInt(), inImage.height.toInt(), inImage.stride, inImage.resolution)
            internalSrc.buffer = inImage.buffer!!
            val toCompByteBuffer = MorphoImageConvert.RAWToWSQ(ImageBridge.convert(internalSrc), bitRate, readBackRate, writeBackRate)
            val tmpCompressedImage = MorphoImageConvert.GetImageInfo(toCompByteBuffer)
            compressedImage = when (inImage) {
                // The GetImageInfo does not return the location and the modality
                is MorphoImage -> MorphoImage(inImage.biometricLocation, inImage.biometricModality, toCompByteBuffer,
                        tmpCompressedImage.stride, tmpCompressedImage.width, tmpCompressedImage.height,
                        ImageBridge.convert(tmpCompressedImage.colorSpace), tmpCompressedImage.resolutionDPI)

                is DocumentImage -> DocumentImage(toCompByteBuffer,
                        tmpCompressedImage.stride, tmpCompressedImage.width, tmpCompressedImage.height,
                        ImageBridge.convert(tmpCompressedImage.colorSpace), tmpCompressedImage.resolutionDPI)

                else -> null
            } ?: throw NullPointerException("Compressed image image is null")
        } catch (e: morpho.rt.imageconvert.Exception) {
            exception = java.lang.Exception(e.message)
        } catch (e: Throwable) {
            exception = e
        }

        // send Analytics in all cases
        val endTime = System.currentTimeMillis()
        // The compressed size counts as 0 when compression failed.
        val analyticsEvent = CaptureEvent(
                EventType.COMPRESSION,
                Compression(inImage.buffer!!.size.toLong() * BYTE_LENGTH,
                        (compressedImage?.buffer?.size?.toLong() ?: 0L) * BYTE_LENGTH,
                        (endTime - startTime),
                        CompressionMethod.WSQ))
        if (AnalyticsLogging.loggingEnabled) {
            AnalyticsLogging.logger.log(analyticsEvent.eventType.eventName, analyticsEvent.data)
        }
        // send actual result or exception
        if (exception == null) {
            if (compressedImage != null) return compressedImage
            throw NullPointerException("Compressed image image is null")
        }
        throw exception
    }

    /**
     * Converts an [IImage] to [android.graphics.Bitmap] through a JPG encoding.
     *
     * @param srcImage The [IImage] to be converted.
     * @return [android.graphics.Bitmap]
     * @throws Exception An exception is thrown when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toBitmap(srcImage: IImage): Bitmap {
        return toBitmap(srcImage.buffer!!, getColorSpace(srcImage.colorSpace), srcImage.width.toInt(),
                srcImage.height.toInt(), srcImage.stride, srcImage.resolution.toInt())
    }

    /**
     * Converts a raw byte array in the given colorspace to [android.graphics.Bitmap] through a JPG encoding.
     *
     * @param bytes The raw image bytes.
     * @return [android.graphics.Bitmap]
     * @throws Exception An exception is thrown when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toBitmap(bytes: ByteArray, colorSpace: Int, width: Int, height: Int, stride: Int, resolution: Int): Bitmap {
        try {
            val internalSrc = ImageBridge.convert(getColorSpace(colorSpace), width, height, stride, resolution.toFloat())
            internalSrc.buffer = bytes

            // Quality is fixed at 100 so this intermediate JPEG loses as little as possible before
            // decoding.
            val jpgImage = MorphoImageConvert.RAWToJPG(ImageBridge.convert(internalSrc), 100)
            return BitmapFactory.decodeByteArray(jpgImage, 0, jpgImage.size)

        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }
    }

    /**
     * Converts a [Bitmap] to a [MorphoImage] through JPG compression.
     *
     * @param srcBitmap The [android.graphics.Bitmap] to be converted.
     * @param biometricModality The [BiometricModality] of the newly formed MorphoImage.
     * @param biometricLocation The [BiometricLocation] of the newly formed MorphoImage.
     * @return [MorphoImage]
     * @throws Exception An exception is thrown when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    private fun toMorphoImage(srcBitmap: Bitmap, biometricModality: BiometricModality, biometricLocation: BiometricLocation): MorphoImage {
        return try {
            toMorphoImage(compressBitmapToByteArray(srcBitmap, Bitmap.CompressFormat.JPEG, 100), biometricModality, biometricLocation)
        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }
    }


    /**
     * Converts a [Bitmap] to a [MorphoImage] through JPG compression.
     *
     * @param srcBitmap The [android.graphics.Bitmap] to be converted.
     * @return [MorphoImage]
     * @throws Exception An exception is thrown when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toMorphoImage(srcBitmap: Bitmap): MorphoImage {
        return toMorphoImage(srcBitmap, BiometricModality.UNKNOWN, BiometricLocation.UNKNOWN)
    }


    /**
     * Converts encoded image bytes to a [MorphoImage].
     *
     * @param compressedImage The encoded image bytes.
     * @param biometricModality The [BiometricModality] of the newly formed MorphoImage.
     * @param biometricLocation The [BiometricLocation] of the newly formed MorphoImage.
     * @return [MorphoImage]
     * @throws Exception An exception is thrown when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toMorphoImage(compressedImage: ByteArray, biometricModality: BiometricModality, biometricLocation: BiometricLocation): MorphoImage {
        try {
            // LI_R_AUTO lets the converter apply whatever rotation it detects, keeping the source
            // colour space.
            val compressedImage = ImageBridge.convert(MorphoImageConvert.UNKNOWNToRAW(compressedImage, MorphoImageConvert.GetImageInfo(compressedImage).colorSpace, RotationType.LI_R_AUTO))
            return MorphoImage(biometricLocation, biometricModality, compressedImage)
        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }
    }


    /**
     * Converts a [Bitmap] to a [DocumentImage] with RGB24 [ColorSpace] through JPG compression.
     *
     * @param srcBitmap The [android.graphics.Bitmap] to be converted.
     * @return [DocumentImage]
     * @throws Exception An exception is thrown when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toDocumentImage(srcBitmap: Bitmap): DocumentImage {
        try {
            val stream = ByteArrayOutputStream()
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val compressedImage = ImageBridge.convert(
                    MorphoImageConvert.UNKNOWNToRAW(stream.toByteArray(), ImageBridge.convert(ColorSpace.RGB24), RotationType.LI_R_AUTO))

            return DocumentImage(compressedImage)
        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }
    }

    /**
     * Do a crop to suppress unnecessaries borders.
     *
     * @param srcImage
     * @param left The left position of MorphoImage border to crop.
     * @param top The top position of MorphoImage border to crop.
     * @param right The right position of MorphoImage border to crop.
     * @param bottom The bottom position of MorphoImage border to crop.
     * @return [MorphoImage]
     * @throws Exception An exception is thrown when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun doCrop(srcImage: IImage?, left: Double, top: Double, right: Double, bottom: Double): IImage {
        if (srcImage == null) {
            throw IllegalArgumentException("srcImage is null")
        }
        try {
            val internalSrc = ImageBridge.convert(
                    srcImage.colorSpace, srcImage.width.toInt(), srcImage.height.toInt(), srcImage.stride, srcImage.resolution)
            internalSrc.buffer = srcImage.buffer!!

            // Coordinates are truncated to Int. A zero width or height passes this check; only
            // negative values are rejected.
            val width = (right - left).toInt()
            val height = (bottom - top).toInt()

            if (height < 0 || width < 0) throw IllegalArgumentException("Points coordinates values or they order are wrong.")
            val image = ImageBridge.convert(MorphoImageConvert.DoCrop(ImageBridge.convert(internalSrc), width, height, left.toInt(), top.toInt()))

            val returnImage = when (srcImage) {
                is MorphoImage -> MorphoImage(srcImage.biometricLocation, srcImage.biometricModality, image)
                is DocumentImage -> DocumentImage(image)
                else -> null
            } ?: throw NullPointerException("Cropped image is null")
            return returnImage

        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }

    }

    // Crops encoded image bytes, enlarging the area by a share of the remaining borders, and returns JPG bytes or null on failure
    @JvmStatic
    fun doCrop(src: ByteArray, left: Int, top: Int, right: Int, bottom: Int, marginPct: Float): ByteArray? {
        return try {
            var image = convertUnknownToRTRAW(src)
            // The margin is a share of the distance from right and bottom to the image edge. Half
            // of it is taken from left and top. For example, a width of 1000, right 600 and
            // marginPct 0.2 give adj_left 80 and tl_x = left - 40. DoCrop then receives
            // right - left + 80 as the crop width.
            val adj_left = ((image.width() - right) * marginPct).toInt()
            val adj_top = ((image.height() - bottom) * marginPct).toInt()
            val tl_x = left - adj_left / 2
            val tl_y = top - adj_top / 2
            // DoCrop takes the width and height first, then the top-left corner. Here the box
            // width and height, enlarged by the margin, are passed.
            val image_out = ImageBridge.convert(MorphoImageConvert.DoCrop(ImageBridge.convert(image), right - left + adj_left, bottom - top + adj_top, tl_x, tl_y))
            image = image_out
            convertRAWToJPEG(image.colorSpace(), image.width().toLong(), image.height().toLong(), image.stride(), image.resolutionDPI(), image.buffer)
        } catch (err: Exception) {
            // Any Exception, including a failed JPEG conversion, yields null here. Errors such as
            // UnsatisfiedLinkError still propagate.
            null
        }
    }

    // Crops encoded image bytes without margin
    @JvmStatic
    fun doCrop(src: ByteArray, left: Int, top: Int, right: Int, bottom: Int): ByteArray? {
        return doCrop(src, left, top, right, bottom, 0.0f)
    }

    // Decodes image bytes of any supported format into a raw image keeping their color space
    @JvmStatic
    @Throws(Exception::class)
    fun convertUnknownToRTRAW(src: ByteArray): Image {
        return convertUnknownToRTRAW(src,
                ImageBridge.convert(MorphoImageConvert.GetImageInfo(src).colorSpace), RotationType.LI_R_NONE)
    }


    // Decodes image bytes of any supported format into a raw image
    @JvmStatic
    @Throws(Exception::class)
    fun convertUnknownToRTRAW(src: ByteArray, colorSpace: ColorSpace, rotationType: RotationType): Image {
        System.loadLibrary("MorphoImageConvert")
        try {
            return ImageBridge.convert(MorphoImageConvert.UNKNOWNToRAW(src, ImageBridge.convert(colorSpace), rotationType))
        } catch (e: morpho.rt.imageconvert.Exception) {
            e.printStackTrace()
            throw Exception("Error converting image")
        } catch (noSuch: NoSuchMethodError) {
            noSuch.printStackTrace()
            throw Exception("Error converting image")
        }

    }


    /**
     * Rotate an Image.
     *
     * @param srcImage
     * @param angle in degree, positive = clockwise rotation,negative= counterclockwise rotation
     * to be converted.
     * @return [IImage] The rotated image
     * @throws Exception An exception is thrown when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun doRotation(srcImage: IImage?,
                   angle: Float): IImage {
        if (srcImage == null) {
            throw IllegalArgumentException("srcImage is null")
        }
        try {
            val internalSrc = ImageBridge.convert(
                    srcImage.colorSpace, srcImage.width.toInt(), srcImage.height.toInt(), srcImage.stride, srcImage.resolution)
            internalSrc.buffer = srcImage.buffer!!
            // Nearest-neighbour sampling is used, so no new pixel values are blended in.
            val image = ImageBridge.convert(MorphoImageConvert.DoFreeRotation(ImageBridge.convert(internalSrc), angle, SamplingAlgoType.LI_SAT_NEAREST))

            val returnImage = when (srcImage) {
                is MorphoImage -> MorphoImage(srcImage.biometricLocation, srcImage.biometricModality, image)
                is DocumentImage -> DocumentImage(image)
                else -> null
            } ?: throw NullPointerException("Rotated image is null")

            return returnImage

        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }
    }

    /**
     * Rotate a [Bitmap]  and returns a [Bitmap]
     *
     * @param srcImage the [Bitmap] to be converted.
     * @param angle in degree, positive = clockwise rotation,negative= counterclockwise rotation
     * to be converted.
     * @return [Bitmap] The rotated image
     * @throws Exception An exception is thrown when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun doRotation(srcImage: Bitmap?,
                   angle: Float): Bitmap {

        if (srcImage == null) {
            throw IllegalArgumentException("srcImage is null")
        }
        val matrix = Matrix()
        matrix.postRotate(angle)

        // A filter value of true gives bilinear filtering for angles that are not multiples of 90
        // degrees.
        return Bitmap.createBitmap(srcImage, 0, 0, srcImage.width, srcImage.height, matrix, true)
                ?: throw NullPointerException("Flipped image is null")
    }

    /**
     * Do a flip => vertical or horizontal mirror.
     *
     * @param srcImage The [IImage] to be converted.
     * @param flipMode [FlipMode] The mode used to make a flip operation on the image.
     * @return [IImage] The flipped image
     * @throws Exception An exception is thrown when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun doFlip(srcImage: IImage?, flipMode: FlipMode): IImage {
        if (srcImage == null) {
            throw IllegalArgumentException("srcImage is null")
        }
        try {
            val internalSrc = ImageBridge.convert(
                    srcImage.colorSpace, srcImage.width.toInt(), srcImage.height.toInt(), srcImage.stride, srcImage.resolution)
            internalSrc.buffer = srcImage.buffer!!
            val flip = when (flipMode) {
                FlipMode.VERTICAL -> FlipType.LI_F_VERTICAL
                FlipMode.HORIZONTAL -> FlipType.LI_F_HORIZONTAL
                FlipMode.BOTH -> FlipType.LI_F_BOTH
                else -> FlipType.LI_F_NONE
            }
            val image = ImageBridge.convert(MorphoImageConvert.DoFlip(ImageBridge.convert(internalSrc), flip))

            val returnImage = when (srcImage) {
                is MorphoImage -> MorphoImage(srcImage.biometricLocation, srcImage.biometricModality, image)
                is DocumentImage -> DocumentImage(image)
                else -> null
            } ?: throw NullPointerException("Rotated image is null")

            return returnImage

        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }
    }

    /**
     * Flip a [Bitmap]  and returns a [Bitmap]
     *
     * @param srcImage the [Bitmap] to be converted.
     * @param mode [FlipMode] to be converted.
     * @return [Bitmap] The flipped image
     */
    @JvmStatic
    @Throws(NullPointerException::class, IllegalArgumentException::class)
    fun doFlip(srcImage: Bitmap?, mode: FlipMode): Bitmap {

        if (srcImage == null) {
            throw IllegalArgumentException("srcImage is null")
        }
        val matrix = Matrix()
        when (mode) {
            // VERTICAL negates x here, so it mirrors across the vertical axis. HORIZONTAL negates
            // y.
            FlipMode.VERTICAL ->
                matrix.preScale(-1.0f, 1.0f)
            FlipMode.HORIZONTAL ->
                matrix.preScale(1.0f, -1.0f)
            FlipMode.BOTH ->
                matrix.preScale(-1.0f, -1.0f)
            FlipMode.NONE ->
                matrix.preScale(1.0f, 1.0f)
        }

        return Bitmap.createBitmap(srcImage, 0, 0, srcImage.width, srcImage.height, matrix, true)
                ?: throw NullPointerException("Flipped image is null")
    }


    /**
     * Converts a [Bitmap] to a [MorphoImage] asynchronously.
     *
     * @param context The current application [android.content.Context].
     * @param srcBitmap The [android.graphics.Bitmap] to be converted.
     * @param callbacks The callbacks to be called.
     */
    @JvmStatic
    fun bitmapToMorphoImageY800(context: Context, srcBitmap: Bitmap, callbacks: ImageUtilsAsyncCallbacks<MorphoImage>?) {
        if (callbacks == null) {
            // The result is only delivered through the callbacks, so they are required.
            throw IllegalArgumentException("callbacks may not be null")
        }
        val task = object: CallbackAsyncTask<MorphoImage>(callbacks) {
            override fun compute(): MorphoImage {
                try{
                    return toMorphoImage(srcBitmap)
                }catch (e: java.lang.Exception){
                    // Any failure is reported as MSCException with code -14.
                    throw MSCException(-14, e.toString())
                }
            }
        }
        // This uses the default executor, while the Y800-to-bitmap path uses THREAD_POOL_EXECUTOR.
        task.execute()
    }


    /**
     * Converts a [MorphoImage] with [ColorSpace.Y8] to an [android.graphics.Bitmap] with [android.graphics.Bitmap.Config.ARGB_8888].
     * This operation is performed asynchronously using an [AsyncTask].
     *
     * @param context The current application [android.content.Context].
     * @param morphoImage The [MorphoImage] to be converted.
     * @param callbacks The callbacks to be called.
     */
    @JvmStatic
    fun morphoImageY800ToARGB8888(context: Context,
                                  morphoImage: MorphoImage,
                                  callbacks: ImageUtilsAsyncCallbacks<Bitmap>?) {
        if (callbacks == null) {
            throw IllegalArgumentException("callbacks may not be null")
        }
        val task = object: CallbackAsyncTask<Bitmap>(callbacks) {
            override fun compute(): Bitmap {
                try{
                    val bytes = morphoImage.toJPEG()
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)
                    return bitmap
                }catch (e: java.lang.Exception){
                    throw MSCException(-14, e.toString())
                }
            }
        }
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }


    /**
     * Resizes an [IImage] so that its longest side fits the given length, then compresses it to JPG
     * within the given size.
     *
     * @param srcImage The [IImage] to resize and compress.
     * @param maxSideLengthInPixels Maximum length of the longest side.
     * @param maxSizeInKB Maximum size of the result in KiB.
     * @return The JPG bytes.
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun resizeAndCompressToByteArray(srcImage: IImage?, maxSideLengthInPixels: Int, maxSizeInKB: Int): ByteArray {
        if (srcImage == null) {
            throw IllegalArgumentException("morphoImage is null")
        }
        if (maxSideLengthInPixels == 0) {
            throw IllegalArgumentException("maxSideLengthInPixels is 0")
        }
        if (maxSizeInKB == 0) {
            throw IllegalArgumentException("maxSizeInKB is 0")
        }
        try {
            // The long side becomes maxSideLengthInPixels, and the short side is scaled by the
            // ratio and truncated. For example, 4000x3000 with 1000 gives 1000x750, and 3000x4000
            // gives 750x1000. A square image takes the else branch and gives 1000x1000.
            val ratio = srcImage.width.toInt().toFloat() / srcImage.height.toInt()
            var width = maxSideLengthInPixels
            val height: Int
            if (ratio > 1.0f) {
                height = (maxSideLengthInPixels / ratio).toInt()
            } else {
                height = maxSideLengthInPixels
                width = (maxSideLengthInPixels * ratio).toInt()
            }
            val internalSrc = ImageBridge.convert(
                    srcImage.colorSpace, srcImage.width.toInt(), srcImage.height.toInt(), srcImage.stride, srcImage.resolution)
            internalSrc.buffer = srcImage.buffer!!
            // The limit is converted from KiB to bytes. For example, 200 becomes 204800.
            return MorphoImageConvert.RAWToJPG_MAXSIZE(MorphoImageConvert.DoResize(ImageBridge.convert(internalSrc), width, height,
                    SamplingAlgoType.LI_SAT_NEAREST), maxSizeInKB * 1024)
        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }
    }


    /**
     * Resizes a [Bitmap] so that its longest side fits the given length.
     *
     * @param srcBitmap The Bitmap to resize.
     * @param maxSideLengthInPixels Maximum length of the longest side.
     * @return The resized Bitmap.
     * @throws IllegalArgumentException The exception indicates that a method has been passed an illegal or inappropriate argument.
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun resizeBitmap(srcBitmap: Bitmap?, maxSideLengthInPixels: Int): Bitmap {
        if (srcBitmap == null) {
            throw IllegalArgumentException("srcBitmap is null")
        }
        if (maxSideLengthInPixels == 0) {
            throw IllegalArgumentException("maxSideLengthInPixels is 0")
        }
        // The same long-side rule as resizeAndCompressToByteArray applies.
        val ratio = srcBitmap.width.toFloat() / srcBitmap.height
        var width = maxSideLengthInPixels
        val height: Int
        if (ratio > 1.0f) {
            height = (maxSideLengthInPixels / ratio).toInt()
        } else {
            height = maxSideLengthInPixels
            width = (maxSideLengthInPixels * ratio).toInt()
        }
        return Bitmap.createScaledBitmap(srcBitmap, width, height, true)
    }


    /**
     * Compresses a [Bitmap] to JPG with a quality derived from the specified maximum size.
     *
     * @param srcBitmap The Bitmap to compress.
     * @param maxSizeInKiB Maximum size of the Bitmap in KiB.
     * @return A compressed Bitmap.
     * @throws IllegalArgumentException The exception indicates that a method has been passed an illegal or inappropriate argument.
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun compressBitmap(srcBitmap: Bitmap, maxSizeInKiB: Int): Bitmap {
        val byteArray = compressBitmapToByteArray(srcBitmap, maxSizeInKiB)
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }


    /**
     * Compresses a [Bitmap] to a [Bitmap] with the specified percentageQuality.
     *
     * @param srcBitmap The Bitmap to compress.
     * @param compressFormat The Bitmap's compressed format. E.g. JPEG, PNG. See [Bitmap.CompressFormat].
     * @param percentageQuality The percentageQuality of the compressed image. The range is from 0 (min) to 100 (max).
     * @return A compressed Bitmap.
     * @throws IllegalArgumentException The exception indicates that a method has been passed an illegal or inappropriate argument.
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun compressBitmap(srcBitmap: Bitmap, compressFormat: Bitmap.CompressFormat, percentageQuality: Int): Bitmap {
        val byteArray = compressBitmapToByteArray(srcBitmap, compressFormat, percentageQuality)
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }


    /**
     * Compresses a [Bitmap] to a JPG byte array with a quality derived from the specified maximum size.
     *
     * @param srcBitmap The Bitmap to compress.
     * @param maxSizeInKiB Maximum size of the Bitmap in KiB.
     * @return A compressed byte array.
     * @throws IllegalArgumentException The exception indicates that a method has been passed an illegal or inappropriate argument.
     */
    @Throws(IllegalArgumentException::class)
    private fun compressBitmapToByteArray(srcBitmap: Bitmap?, maxSizeInKiB: Int): ByteArray {
        if (srcBitmap == null) {
            throw IllegalArgumentException("srcBitmap is null")
        }
        if (maxSizeInKiB == 0) {
            throw IllegalArgumentException("maxSize is 0")
        }
        // Quality is the share of the estimated size that fits the limit, in Int arithmetic. For
        // example, a 1000x1000 ARGB_8888 bitmap is estimated at 500054 bytes. With 100 KiB the
        // limit is 102400, and 102400 * 100 / 500054 truncates to 20. The product maxSize * 100 is
        // also computed as an Int.
        val maxSize = maxSizeInKiB * 1024
        var percentageQuality = 0f
        // Calculate the bitmap size
        val size = sizeInBytes(srcBitmap)
        if (size > maxSize) {
            // Calculate the quality
            percentageQuality = (maxSize * 100 / size).toFloat()
        }
        // a quality below 1 falls back to full quality
        if (percentageQuality < 1.0f) {
            percentageQuality = 100f
        }
        return compressBitmapToByteArray(srcBitmap, Bitmap.CompressFormat.JPEG, percentageQuality.toInt())
    }


    /**
     * Compresses a [Bitmap] to a byte array with the specified percentageQuality.
     *
     * @param srcBitmap The Bitmap to compress.
     * @param compressFormat The Bitmap's compressed format. E.g. JPEG, PNG. See [Bitmap.CompressFormat].
     * @param percentageQuality The percentageQuality of the compressed image. The range is from 0 (min) to 100 (max).
     * @return A compressed byte array.
     * @throws IllegalArgumentException The exception indicates that a method has been passed an illegal or inappropriate argument.
     */
    @Throws(IllegalArgumentException::class)
    private fun compressBitmapToByteArray(srcBitmap: Bitmap?, compressFormat: Bitmap.CompressFormat, percentageQuality: Int): ByteArray {
        if (srcBitmap == null) {
            throw IllegalArgumentException("srcBitmap is null")
        }
        // The same 0..100 range that Bitmap.compress accepts is checked here.
        if (percentageQuality !in 0..100) {
            throw IllegalArgumentException("percentageQuality must be 0-100")
        }
        val outputStream = ByteArrayOutputStream()
        srcBitmap.compress(compressFormat, percentageQuality, outputStream)
        return outputStream.toByteArray()
    }


    // Estimated size of the bitmap, used to derive the JPG quality
    private fun sizeInBytes(srcBitmap: Bitmap): Int {
        val bytesPerPixel = when (srcBitmap.config) {
            Bitmap.Config.ARGB_8888 -> 4
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            Bitmap.Config.ALPHA_8 -> 1
            else -> 0
        }
        val width = srcBitmap.width
        // The estimate divides by 8 and adds a fixed 54, so it is much smaller than the real pixel
        // byte count. For example, 1000x1000 at 4 bytes per pixel gives 500054. A config outside
        // the listed ones counts 0 bytes per pixel, so the estimate is just 54.
        return srcBitmap.height * width * bytesPerPixel / 8 + 54
    }


    /**
     * Returns the pixels of a [Bitmap] as a byte array.
     *
     * @param srcBitmap The Bitmap to read.
     * @return The pixel bytes.
     */
    @JvmStatic
    fun toByteArray(srcBitmap: Bitmap): ByteArray {
        // The bytes follow the bitmap's own config layout. ARGB_8888 gives 4 bytes per pixel.
        val buffer = ByteBuffer.allocate(srcBitmap.byteCount)
        srcBitmap.copyPixelsToBuffer(buffer)
        return buffer.array()
    }


    /**
     * Converts a [Bitmap] to raw image bytes through JPG compression.
     *
     * @param srcBitmap The Bitmap to convert.
     * @return The raw image bytes.
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toByteArrayRAW(srcBitmap: Bitmap?): ByteArray {
        // The bitmap goes through a quality-100 JPEG, then is decoded to raw in its detected
        // colour space.
        return convertUnknownToRTRAW(compressBitmapToByteArray(srcBitmap, Bitmap.CompressFormat.JPEG, 100)).buffer
    }


    /**
     * Converts a [Bitmap] to JPG2000 using specified rate compression.
     *
     * @param srcBitmap The Bitmap to convert.
     * @param rate The compression rate
     * @return The compressed image bytes.
     * @throws Exception when the operation is impossible to do.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun toJPEG2000(srcBitmap: Bitmap?, rate: Int): ByteArray {
        return toJPG2000(convertUnknownToRTRAW(compressBitmapToByteArray(srcBitmap, Bitmap.CompressFormat.JPEG, 100)), rate)
    }


    /**
     * Returns bitmap conversion to config (ex: Bitmap.Config.RGB_565)
     *
     * @param src The Bitmap to be converted.
     */
    private fun convertColorSpace(src: Bitmap, colorSpace: Bitmap.Config): Bitmap {
        val result = Bitmap.createBitmap(src.width, src.height, colorSpace)
        val canvas = Canvas(result)
        // The paint colour does not affect drawBitmap. Pixels are converted to the target config
        // as they are drawn.
        val paint = Paint()
        paint.color = Color.BLACK
        canvas.drawBitmap(src, 0f, 0f, paint)
        return result
    }


    /**
     * Converts between [IImage] colorspaces.
     *
     * @param srcImage
     * @param colorSpace
     * @return
     * @throws Exception
     */
    @JvmStatic
    @Throws(Exception::class)
    fun convertColorSpace(srcImage: IImage, colorSpace: ColorSpace): IImage {

        try {
            val internalSrc = ImageBridge.convert(srcImage.colorSpace, srcImage.width.toInt(), srcImage.height.toInt(),
                    srcImage.stride, srcImage.resolution)
            internalSrc.buffer = srcImage.buffer!!
            val image = ImageBridge.convert(MorphoImageConvert.RAWToRAW(ImageBridge.convert(internalSrc), ImageBridge.convert(colorSpace)))
            val returnImage = when (srcImage) {
                is MorphoImage -> MorphoImage(srcImage.biometricLocation, srcImage.biometricModality, image)
                is DocumentImage -> DocumentImage(image)
                else -> null
            } ?: throw NullPointerException("Converted image is null")

            return returnImage

        } catch (e: morpho.rt.imageconvert.Exception) {
            throw Exception(e.message)
        }

    }


    /**
     * Do blur Operation using digital filter.
     *
     * @param context The current application [android.content.Context].
     * @param bitmap The filter is going to be used on this [Bitmap].
     * @param radius : the radius value have to be included in the range ]0-25].
     * @return The blurred [Bitmap].
     */
    @JvmStatic
    fun blur(context: Context, bitmap: Bitmap, radius: Float): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // RenderScript blur accepts radii in (0, 25]. The context is released once the output has
        // been copied.
        val rs = RenderScript.create(context)

        // Both allocations must match the 4-byte U8_4 element used by the script.
        val input = Allocation.createFromBitmap(rs, bitmap)
        val output_allocation = Allocation.createFromBitmap(rs, output)
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        scriptIntrinsicBlur.setInput(input)

        // Set the blur radius
        scriptIntrinsicBlur.setRadius(radius)

        // Start the ScriptIntrinisicBlur
        scriptIntrinsicBlur.forEach(output_allocation)

        output_allocation.copyTo(output)
        rs.destroy()
        return output
    }


    /**
     * Apply a color filter.
     *
     * @param srcBitmap The filter is going to be used on this [Bitmap].
     * @param colorFilter The [ColorFilter] used to "color" the pixels of the Bitmap.
     * @return The filtered [Bitmap].
     */
    @JvmStatic
    fun colorFilter(srcBitmap: Bitmap, colorFilter: ColorFilter): Bitmap {
        val desBitmap = Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, Bitmap.Config.ARGB_8888)
        val colorMatrix: ColorMatrix?
        val colorMatrix2: ColorMatrix

        when (colorFilter) {
            ColorFilter.GRAY_SCALE -> {
                colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0f)
            }
            ColorFilter.SEPIA -> {
                colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0f)
                colorMatrix2 = ColorMatrix()
                // Grey is produced first, then blue is scaled to 0.8 to tint the result.
                colorMatrix2.setScale(1f, 1f, 0.8f, 1f)
                colorMatrix.postConcat(colorMatrix2)
            }
            ColorFilter.BINARY -> {
                colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0f)
                val binaryMatrix = ColorMatrix(
                        floatArrayOf(255f, 0f, 0f, 1f, -32640f, 0f, 255f, 0f, 1f, -32640f, 0f, 0f, 255f, 1f, -32640f, 0f, 0f, 0f, 1f, 0f))
                colorMatrix.postConcat(binaryMatrix)
            }
            // Each colour channel becomes 255 - c, and alpha is kept.
            ColorFilter.INVERT -> colorMatrix = ColorMatrix(floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f))
            ColorFilter.ALPHA_BLUE -> colorMatrix = ColorMatrix(
                    floatArrayOf(0f, 0f, 0f, 0f, 0f, 0.3f, 0f, 0f, 0f, 50f, 0f, 0f, 0f, 0f, 255f, 0.2f, 0.4f, 0.4f, 0f, -30f))
            ColorFilter.ALPHA_PINK -> colorMatrix = ColorMatrix(
                    floatArrayOf(0f, 0f, 0f, 0f, 255f, 0f, 0f, 0f, 0f, 0f, 0.2f, 0f, 0f, 0f, 50f, 0.2f, 0.2f, 0.2f, 0f, -20f))
            else -> colorMatrix = null
        }
        val canvas = Canvas(desBitmap)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        canvas.drawBitmap(srcBitmap, 0f, 0f, paint)
        return desBitmap
    }


    /**
     * Apply a convolve.
     *
     * @param context The current application [android.content.Context].
     * @param srcBitmap The [Bitmap] to be converted.
     * @param convolve The [Convolve] used to convert the Bitmap.
     * @return The filtered [Bitmap].
     */
    @JvmStatic
    fun convolve(context: Context, srcBitmap: Bitmap, convolve: Convolve): Bitmap {
        var divisor = 1
        val matrix: FloatArray? = when (convolve) {
            Convolve.BLUR -> {
                // Nine weights of 1 divided by 9 average the 3x3 neighbourhood.
                divisor = 9
                floatArrayOf(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
            }
            Convolve.SHARPEN -> floatArrayOf(0f, -1f, 0f, -1f, 5f, -1f, 0f, -1f, 0f)
            Convolve.EDGE_DETECTION -> floatArrayOf(0f, 1f, 0f, 1f, -4f, 1f, 0f, 1f, 0f)
            Convolve.FUZZY_GLASS -> {
                // The weights sum to 15, so dividing by 7 gives a kernel that sums to about 2.1,
                // which brightens the result.
                divisor = 7
                floatArrayOf(0f, 20f, 0f, 20f, -59f, 20f, 1f, 13f, 0f)
            }
            else -> null
        }
        return convolve(context, srcBitmap, matrix, divisor)
    }


    /**
     * Apply an image convolve filter.
     *
     * @param context The current application [android.content.Context].
     * @param srcBitmap The filter is going to be used on this [Bitmap].
     * @param convolveMatrix contains the coefficients of a matrix, used for the convolution scripts.
     * @return The filtered [Bitmap].
     */
    private fun convolve(context: Context, srcBitmap: Bitmap, convolveMatrix: FloatArray?): Bitmap {
        val desBitmap1 = Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, Bitmap.Config.ARGB_8888)
        val renderscript = RenderScript.create(context)
        val input = Allocation.createFromBitmap(renderscript, srcBitmap)
        val output = Allocation.createFromBitmap(renderscript, desBitmap1)
        val intrinsic = ScriptIntrinsicConvolve3x3.create(renderscript, Element.U8_4(renderscript))
        intrinsic.setInput(input)
        // ScriptIntrinsicConvolve3x3 expects nine coefficients in row-major order.
        intrinsic.setCoefficients(convolveMatrix)
        intrinsic.forEach(output)
        output.copyTo(desBitmap1)
        renderscript.destroy()
        return desBitmap1
    }


    /**
     * Apply an image convolve filter.
     *
     * @param context The current application [android.content.Context].
     * @param srcBitmap The filter is going to be used on this [Bitmap].
     * @param convolveMatrix contains the coefficients of a matrix, used for the convolution scripts.
     * @param divisor Each coefficient is divided in place by this value, unless it is 0 or 1.
     * @return The filtered [Bitmap].
     */
    @JvmStatic
    fun convolve(context: Context, srcBitmap: Bitmap, convolveMatrix: FloatArray?, divisor: Int): Bitmap {
        // The array is divided in place, so a caller's matrix is changed after this call. For
        // example, BLUR's nine 1s become 1/9 each, so the kernel sums to 1. A divisor of 0 or 1
        // leaves the coefficients as given.
        if (divisor != 0 && divisor != 1) {
            // A null matrix is only allowed when the divisor is 0 or 1. Any other divisor throws
            // here.
            val tmpMatrix = convolveMatrix!!
            for (index in tmpMatrix.indices) {
                tmpMatrix[index] /= divisor.toFloat()
            }
        }
        return convolve(context, srcBitmap, convolveMatrix)
    }


    /**
     * Get [ColorSpace] by colorSpaceId
     *
     * @param colorSpaceId The colorspace id.
     */
    @JvmStatic
    fun getColorSpace(colorSpaceId: Int): ColorSpace = when (colorSpaceId) {
        // An unknown id maps to Y8. The reverse mapping below gives -1 for an unknown enum, so the
        // two mappings are not exact inverses for unknown values.
        0 -> ColorSpace.Y8
        1 -> ColorSpace.Y16LE
        2 -> ColorSpace.BGR24
        3 -> ColorSpace.RGB24
        4 -> ColorSpace.RGBA32
        5 -> ColorSpace.NV12
        6 -> ColorSpace.NV21
        else -> ColorSpace.Y8
    }


    /**
     * Get Colorspace id by ColorSpace enum
     *
     * @param colorSpace The colorspace enum.
     * @return colorSpacedId
     */
    @JvmStatic
    fun getColorSpace(colorSpace: ColorSpace?): Int = when (colorSpace) {
        // These ids must stay in step with the Int-to-enum mapping above.
        ColorSpace.Y8 -> 0
        ColorSpace.Y16LE -> 1
        ColorSpace.BGR24 -> 2
        ColorSpace.RGB24 -> 3
        ColorSpace.RGBA32 -> 4
        ColorSpace.NV12 -> 5
        ColorSpace.NV21 -> 6
        else -> -1
    }


    /**
     * Get YuvImage from URI
     *
     * @param activity , [Activity] to get the URI path
     * @param uri where the URI was
     * @return YuvImage object
     */
    @JvmStatic
    fun getYuvImageFromURI(activity: Activity, uri: Uri?): YuvImage? {
        var bitmap: Bitmap? = null
        var path: String? = null
        val yuvImage: YuvImage?
        if (uri != null) {
            // The file path is read from the MediaStore DATA column and decoded from disk.
            val proj = arrayOf(MediaStore.Images.Media.DATA)

            val cursor = activity.contentResolver.query(uri, proj, null, null, null)

            if (cursor != null) {
                try {
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(proj[0])
                    path = cursor.getString(columnIndex)
                } finally {
                    cursor.close()
                }
                bitmap = BitmapFactory.decodeFile(path)
            }

            if (bitmap != null) {
                val exif: ExifInterface
                val ri: Int
                try {
                    exif = ExifInterface(path)

                    ri = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    val rotationAngle = convertEXIFToDegrees(ri)

                    val matrix = Matrix()
                    // The EXIF rotation is applied so that the YUV frame is upright. Flip
                    // orientations map to 0 degrees.
                    if (ri != ExifInterface.ORIENTATION_UNDEFINED) {
                        matrix.preRotate(rotationAngle.toFloat())
                    }
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

        if (bitmap != null) {
            val frame = getNV21(bitmap.width, bitmap.height, bitmap)
            yuvImage = YuvImage(frame, ImageFormat.NV21, bitmap.width, bitmap.height, null)
        } else {
            yuvImage = null
        }
        return yuvImage
    }


    /**
     * Convert a RGB bitmap format to YUV 420 and recycles the bitmap
     *
     * @param inputWidth Image input width from bitmap
     * @param inputHeight Image input height from bitmap
     * @param srcBitmap The input RGB [Bitmap] to be convert
     * @return The YUV bytes.
     */
    private fun getNV21(inputWidth: Int, inputHeight: Int, srcBitmap: Bitmap): ByteArray {
        val argb = IntArray(inputWidth * inputHeight)
        srcBitmap.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight)
        // NV21 needs 1.5 bytes per pixel. For example, 4x4 gives 16 luma bytes plus 8 chroma
        // bytes, 24 in all.
        val yuv = ByteArray(inputWidth * inputHeight * 3 / 2)
        encodeYUV420SP(yuv, argb, inputWidth, inputHeight)
        // The bitmap is recycled here, so the caller must not use it after this call.
        srcBitmap.recycle()
        return yuv
    }


    /**
     * Do an arithmetic calcul based on pixels in a RGB Image
     * And save the YUV values into the given byte array
     *
     * @param yuv An empty YUV Image
     * @param argb The RGB pixels from the original RGB bitmap
     * @param width Image width from bitmap
     * @param height Image height from bitmap
     */
    private fun encodeYUV420SP(yuv: ByteArray, argb: IntArray, width: Int, height: Int) {
        val frameSize = width * height
        var sizeAuther = frameSize
        // V and U bytes are written interleaved from frameSize onward, as NV21 expects. v marks
        // the midpoint of the chroma area.
        var v = sizeAuther + (yuv.size - frameSize) / 2
        println(yuv.size.toString() + " " + frameSize)
        var pixelIdX = 0
        var R: Int
        var G: Int
        var B: Int
        var Y: Int
        var U: Int
        var V: Int
        var index = 0
        for (j in 0 until height) {
            for (i in 0 until width) {

                R = argb[index] and 0xff0000 shr 16
                G = argb[index] and 0xff00 shr 8
                B = argb[index] and 0xff shr 0

                // well known RGB to YUV algorithm
                Y = (66 * R + 129 * G + 25 * B + 128 shr 8) + 16
                U = (-38 * R - 74 * G + 112 * B + 128 shr 8) + 128
                V = (112 * R - 94 * G - 18 * B + 128 shr 8) + 128

                // These checks end the current row before a write would reach the last byte of the
                // array.
                if (pixelIdX + 1 == yuv.size)
                    break
                yuv[pixelIdX] = (if (Y < 0) 0 else if (Y > 255) 255 else Y).toByte()
                // chroma is written once for every 2x2 block of pixels
                if (j % 2 == 0 && index % 2 == 0) {
                    if (sizeAuther + 1 == yuv.size) {
                        pixelIdX++
                        break
                    }
                    if (v + 1 == yuv.size) {
                        pixelIdX++
                        break
                    }
                    yuv[sizeAuther++] = (if (V < 0) 0 else if (V > 255) 255 else V).toByte()
                    yuv[sizeAuther++] = (if (U < 0) 0 else if (U > 255) 255 else U).toByte()
                }
                index++
                pixelIdX++
            }
        }
    }


    /**
     * Convert an EXIF orientation into a rotation in degrees
     *
     * @param exifOrientation The EXIF orientation value
     * @return The rotation in degrees
     */
    private fun convertEXIFToDegrees(exifOrientation: Int): Int {

        return when (exifOrientation) {
            // Only the three pure rotations are mapped. Every other value, including the mirrored
            // orientations, gives 0.
            ExifInterface.ORIENTATION_ROTATE_90 -> 90

            ExifInterface.ORIENTATION_ROTATE_180 -> 180

            ExifInterface.ORIENTATION_ROTATE_270 -> 270

            else -> 0
        }
    }


}
