package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace
import com.jalravik.mph_bio_sdk.android.sdk.common.image.Image
import com.jalravik.mph_bio_sdk.android.sdk.common.image.MicImage
import morpho.rt.imageconvert.BadParametersException

internal object ImageConverters {
    /**
     * Creates an appropriate [Image] which may be compatible with
     * [morpho.rt.imageconvert.MorphoImageConvert] methods.
     */
    @JvmStatic
    @Throws(BadParametersException::class)
    fun createImage(
        colorSpace: ColorSpace,
        width: Int,
        height: Int,
        stride: Int,
        factor: Float,
    ): Image {
        val image = morpho.rt.imageconvert.Image(ImageConverters.toLibColorSpace(colorSpace), width, height, factor, stride)
        return ImageConverters.fromLibImage(image)
    }

    @JvmStatic
    fun toLibColorSpace(colorSpace: ColorSpace): morpho.rt.imageconvert.ColorSpace = when (colorSpace) {
        ColorSpace.A8Y8 -> morpho.rt.imageconvert.ColorSpace.A8Y8
        ColorSpace.AYUV444 -> morpho.rt.imageconvert.ColorSpace.AYUV444
        ColorSpace.BGR24 -> morpho.rt.imageconvert.ColorSpace.BGR24
        ColorSpace.Y16LE -> morpho.rt.imageconvert.ColorSpace.Y16LE
        ColorSpace.Y8 -> morpho.rt.imageconvert.ColorSpace.Y8
        ColorSpace.NV12 -> morpho.rt.imageconvert.ColorSpace.NV12
        ColorSpace.NV21 -> morpho.rt.imageconvert.ColorSpace.NV21
        ColorSpace.RGB24 -> morpho.rt.imageconvert.ColorSpace.RGB24
        ColorSpace.RGBA32 -> morpho.rt.imageconvert.ColorSpace.RGBA32
        ColorSpace.YUV444 -> morpho.rt.imageconvert.ColorSpace.YUV444
    }

    @JvmStatic
    fun toLibImage(image: Image): morpho.rt.imageconvert.Image {
        require(image is MicImage) { "Given image is not MorphoImageConvert compatible" }
        return image.micImage()
    }

    @JvmStatic
    fun toMicColorSpace(colorSpace: morpho.rt.imageconvert.ColorSpace): ColorSpace = when (colorSpace) {
        morpho.rt.imageconvert.ColorSpace.A8Y8 -> ColorSpace.A8Y8
        morpho.rt.imageconvert.ColorSpace.AYUV444 -> ColorSpace.AYUV444
        morpho.rt.imageconvert.ColorSpace.BGR24 -> ColorSpace.BGR24
        morpho.rt.imageconvert.ColorSpace.Y16LE -> ColorSpace.Y16LE
        morpho.rt.imageconvert.ColorSpace.Y8 -> ColorSpace.Y8
        morpho.rt.imageconvert.ColorSpace.NV12 -> ColorSpace.NV12
        morpho.rt.imageconvert.ColorSpace.NV21 -> ColorSpace.NV21
        morpho.rt.imageconvert.ColorSpace.RGB24 -> ColorSpace.RGB24
        morpho.rt.imageconvert.ColorSpace.RGBA32 -> ColorSpace.RGBA32
        morpho.rt.imageconvert.ColorSpace.YUV444 -> ColorSpace.YUV444
    }

    @JvmStatic
    fun fromLibImage(image: morpho.rt.imageconvert.Image): Image = MicImage(image)

    @JvmStatic
    fun convert(colorSpace: ColorSpace, width: Int, height: Int, stride: Int, factor: Float): Image =
        createImage(colorSpace, width, height, stride, factor)

    @JvmStatic
    fun convert(colorSpace: ColorSpace): morpho.rt.imageconvert.ColorSpace = toLibColorSpace(colorSpace)

    @JvmStatic
    fun convert(colorSpace: morpho.rt.imageconvert.ColorSpace): ColorSpace = toMicColorSpace(colorSpace)

    @JvmStatic
    fun convert(image: Image): morpho.rt.imageconvert.Image = toLibImage(image)

    @JvmStatic
    fun convert(image: morpho.rt.imageconvert.Image): Image = fromLibImage(image)
}
