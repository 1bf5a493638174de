/*
 * Converts camera frames into JPEG bytes and crops them through MorphoImageConvert. RTImage inputs
 * are first rebuilt as converter Images by toMorphoImage, using the Int.toColorSpace code table,
 * and then follow the same path as native Images. The resize helpers fit the longer side to a
 * pixel limit before encoding. The crop helpers cut either an axis-aligned box or a rotated
 * quadrilateral described by CroppingPoints.
 */
package com.dramevik.common.capturesdk.core.utils

import morpho.rt.imageconvert.BadParametersException
import morpho.rt.imageconvert.ColorSpace
import morpho.rt.imageconvert.Image
import morpho.rt.imageconvert.MorphoImageConvert
import morpho.rt.imageconvert.SamplingAlgoType
import morpho.urt.msc.models.RTImage
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Default JPEG quality used by both rawToJPEG overloads when no compression is given.
 */
const val JPEG_COMPRESSION = 95

@Throws(morpho.rt.imageconvert.Exception::class)
fun rawToJPEG(rawImage: Image, compression: Int = JPEG_COMPRESSION): ByteArray {
    return MorphoImageConvert.RAWToJPG(rawImage, compression)
}

fun rawToJPEG(rawImage: RTImage, compression: Int = JPEG_COMPRESSION): ByteArray {
    return MorphoImageConvert.RAWToJPG(toMorphoImage(rawImage), compression)
}

/**
 * Scales the image so the longer side equals maxSideLengthInPixels, keeps the aspect ratio for the
 * other side truncated toward zero, and uses nearest-neighbour sampling. For a limit of 1000, a
 * 4000x3000 image (ratio 1.333) becomes 1000x750 and a 3000x4000 image (ratio 0.75) becomes
 * 750x1000. A square image takes the else branch and becomes 1000x1000.
 */
fun resizeImageAndCompressToJPEG(
    image: Image,
    maxSideLengthInPixels: Int,
    compression: Int,
): ByteArray {
    require(maxSideLengthInPixels != 0) { "maxSideLengthInPixels is 0" }
    require(compression in 1..100) { "compression should be in range from 0 to 100." }
    return try {
        val aspectRatio: Float = image.width / image.height.toFloat()
        val width: Int
        val height: Int
        if (aspectRatio > 1.0f) {
            width = maxSideLengthInPixels
            height = (width / aspectRatio).toInt()
        } else {
            height = maxSideLengthInPixels
            width = (height * aspectRatio).toInt()
        }
        rawToJPEG(
            MorphoImageConvert.DoResize(
                image,
                width,
                height,
                SamplingAlgoType.LI_SAT_NEAREST,
            ),
            compression,
        )
    } catch (exception: morpho.rt.imageconvert.Exception) {
        // Converter failures are rethrown as a plain Exception that carries only the message, so
        // the original exception is not attached as the cause.
        throw Exception(exception.message)
    }
}

/**
 * Uses the same sizing rule and error wrapping as resizeImageAndCompressToJPEG, with the RTImage
 * converted by toMorphoImage before DoResize.
 */
fun resizeAndCompressToJPEG(
    image: RTImage,
    maxSideLengthInPixels: Int,
    compression: Int,
): ByteArray {
    require(maxSideLengthInPixels != 0) { "maxSideLengthInPixels is 0" }
    require(compression in 1..100) { "compression should be in range from 0 to 100." }
    return try {
        val aspectRatio: Float = image.width / image.height.toFloat()
        val width: Int
        val height: Int
        if (aspectRatio > 1.0f) {
            width = maxSideLengthInPixels
            height = (width / aspectRatio).toInt()
        } else {
            height = maxSideLengthInPixels
            width = (height * aspectRatio).toInt()
        }
        rawToJPEG(
            MorphoImageConvert.DoResize(
                toMorphoImage(image),
                width,
                height,
                SamplingAlgoType.LI_SAT_NEAREST,
            ),
            compression,
        )
    } catch (exception: morpho.rt.imageconvert.Exception) {
        throw Exception(exception.message)
    }
}

@Throws(morpho.rt.imageconvert.Exception::class)
fun cropImage(image: Image, croppingPoints: CroppingPoints, margin: Int): Image {
    val topLeftX = croppingPoints.topLeftX.toInt()
    val topLeftY = croppingPoints.topLeftY.toInt()
    val bottomRightX = croppingPoints.bottomRightX.toInt()
    val bottomRightY = croppingPoints.bottomRightY.toInt()
    var winWidth: Int = bottomRightX - topLeftX
    var winHeight: Int = bottomRightY - topLeftY

    if (margin > 0) {
        // margin is a percentage of the crop size, split evenly on both sides
        val tempXMargin = winWidth * margin / 100
        val tempYMargin = winHeight * margin / 100
        winWidth += tempXMargin
        winHeight += tempYMargin
        return MorphoImageConvert.DoCrop(
            image,
            winWidth,
            winHeight,
            topLeftX - (tempXMargin / 2),
            topLeftY - (tempYMargin / 2),
        )
    }
    return MorphoImageConvert.DoCrop(image, winWidth, winHeight, topLeftX, topLeftY)
}

@Throws(morpho.rt.imageconvert.Exception::class)
fun cropImageRot(image: Image, croppingPoints: CroppingPoints, margin: Int): Image {
    // The angle is the negated slope angle of the top edge in degrees, so a top edge from (0,0) to
    // (100,100) gives atan2(100,100)=45 and an angle of -45.
    val angle =
        -atan2(
            croppingPoints.topRightY - croppingPoints.topLeftY,
            croppingPoints.topRightX - croppingPoints.topLeftX,
        ) / PI * 180
    // Width is the length of the top edge and height is the length of the left edge, so the size
    // does not depend on the tilt; the example edge gives about 141.4.
    var w =
        sqrt(
            (croppingPoints.topRightX - croppingPoints.topLeftX).toDouble().pow(2.0) +
                (croppingPoints.topRightY - croppingPoints.topLeftY).toDouble().pow(2.0),
        )
    var h =
        sqrt(
            (croppingPoints.bottomLeftX - croppingPoints.topLeftX).toDouble().pow(2.0) +
                (croppingPoints.bottomLeftY - croppingPoints.topLeftY).toDouble().pow(2.0),
        )
    val centerX =
        croppingPoints.topLeftX +
            (abs(croppingPoints.bottomRightX - croppingPoints.topLeftX).toDouble() / 2)
    val centerY =
        croppingPoints.topLeftY +
            (abs(croppingPoints.bottomRightY - croppingPoints.topLeftY).toDouble() / 2)

    // Unlike cropImage, the full margin percentage is added to each dimension while the center
    // stays fixed, so a width of 141.4 with margin 10 becomes about 155.6 before truncation.
    if (margin > 0) {
        w += margin * w / 100
        h += margin * h / 100
    }

    return MorphoImageConvert.DoRotCrop(
        image,
        w.toInt(),
        h.toInt(),
        centerX.toInt(),
        centerY.toInt(),
        angle.toFloat(),
        SamplingAlgoType.LI_SAT_NEAREST,
    )
}

/**
 * Builds an Image header from the RTImage's mapped color space, size, DPI and stride, then assigns
 * the RTImage's pixel bytes as its buffer.
 */
@Throws(BadParametersException::class)
fun toMorphoImage(rtImage: RTImage): Image {
    val morphoImage =
        Image(
            rtImage.colorSpace.toColorSpace(),
            rtImage.width,
            rtImage.height,
            rtImage.resolutionDPI,
            rtImage.stride,
        )
    morphoImage.buffer = rtImage.data.data
    return morphoImage
}

// Maps an RTImage color space code to the image converter's color space
fun Int.toColorSpace(): ColorSpace =
    when (this) {
        0 -> ColorSpace.Y8
        1 -> ColorSpace.Y16LE
        // Codes 2 and 3 both map to RGB24, and any unlisted code, negatives included, falls
        // through to A8Y8.
        2, 3 -> ColorSpace.RGB24
        4 -> ColorSpace.RGBA32
        5 -> ColorSpace.NV12
        6 -> ColorSpace.NV21
        7 -> ColorSpace.YUV444
        8 -> ColorSpace.AYUV444
        else -> ColorSpace.A8Y8
    }
