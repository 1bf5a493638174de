package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results

import androidx.annotation.RestrictTo
import com.dramevik.capturesdk.ImageJpegEncoder
import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace
import com.jalravik.mph_bio_sdk.android.sdk.common.image.Image
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils

/**
 * Biometric image captured during an SDK flow.
 *
 * @constructor Create a Morpho Image from a Biometric Image.
 * @param image: biometric image used to fill the current object.
 */
open class MorphoImage : BiometricInfo, IImage {
    /**
     * Buffer of the image.
     */
    override var buffer: ByteArray? = null

    /**
     * Stride of the image.
     */
    override var stride: Int = 0

    /**
     * Width of the image.
     */
    override var width: Long = 0

    /**
     * Height of the image.
     */
    override var height: Long = 0

    /**
     * Color space of the image.
     */
     override var colorSpace: ColorSpace = ColorSpace.Y8

    /**
     * Resolution of the image.
     */
    override var resolution: Float = 0.0f

    /**
     * Quality of the image, -1 when not set.
     */
    override var imageQuality: Int = -1

    /**
     * Label of the image.
     */
    override var label: String? = null

    /**
     * Built fresh on each read as a mono image, whatever colorSpace holds, and shares the current
     * buffer.
     */
    override val image: com.jalravik.rt.MorphoLite.Image
        get() {
            return com.jalravik.rt.MorphoLite.Image(
                com.jalravik.rt.MorphoLite.Image.HLColorSpace.HL_Mono, width, height, resolution
            ).apply { setBuffer(this@MorphoImage.buffer) }
        }

    /**
     * Creates a morpho image from the [image]
     *
     * @param biometricLocation location of the image, see [BiometricLocation] for details.
     * @param biometricModality type of the image, see [BiometricModality] for details.
     * @param image: biometric image used to fill the current image.
     */
    constructor(biometricLocation: BiometricLocation, biometricModality: BiometricModality, image: Image

    ) : super(biometricLocation, biometricModality) {
        // The buffer is taken from the source image as is; width and height widen from Int to
        // Long.
        this.buffer = image.buffer
        this.stride = image.stride()
        this.width = image.width().toLong()
        this.height = image.height().toLong()
        this.colorSpace = image.colorSpace()
        this.resolution = image.resolutionDPI()
        // Quality starts at -1, meaning not set.
        this.imageQuality = -1
    }

    /**
     * Creates a morpho image by converting [bytes] to RT_RAW.
     *
     * @throws IllegalArgumentException if the conversion fails.
     */
    @Throws(IllegalArgumentException::class)
    constructor(biometricLocation: BiometricLocation, biometricModality: BiometricModality, bytes: ByteArray)
            : super(biometricLocation, biometricModality) {

        // Any conversion exception is printed and folded into null so that one
        // IllegalArgumentException is thrown below.
        val morphoRTImage = try {
            ImageUtils.convertUnknownToRTRAW(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // After a successful conversion the image is always treated as Y8, matching the RT_RAW
        // output.
        if (morphoRTImage != null) {
            this.stride = morphoRTImage.stride()
            this.buffer = morphoRTImage.buffer
            this.width = morphoRTImage.width().toLong()
            this.height = morphoRTImage.height().toLong()
            this.colorSpace = ColorSpace.Y8
            this.resolution = morphoRTImage.resolutionDPI()

        } else {
            // Buffer is cleared before throwing, so a failed conversion never leaves raw input
            // bytes in the object.
            this.buffer = null
            throw IllegalArgumentException("MorphoLiteImage: ImageUtils.convertUnknownToRTRAW error")
        }
    }
    /**
     * Constructor for Biometrics Capture SDK.
     *
     * @param biometricLocation location of the image.
     * @param bytes: buffer representing the image, basically raw data.
     * @param stride: stride of the image.
     * @param width: width of the image.
     * @param height: height of the image.
     * @param colorSpace: color space of the image.
     * @param resolution: resolution of the image.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    constructor(
        biometricLocation: BiometricLocation,
        biometricModality: BiometricModality,
        bytes: ByteArray,
        stride: Int,
        width: Int,
        height: Int,
        colorSpace: ColorSpace,
        resolution: Float
    ) : super(biometricLocation, biometricModality) {
        // The byte array is kept as given, so later changes by the caller show up in this image.
        this.buffer = bytes
        this.stride = stride
        this.width = width.toLong()
        this.height = height.toLong()
        this.colorSpace = colorSpace
        this.resolution = resolution
        this.imageQuality = -1
    }

    /**
     * Converts the Morpho image to a JPEG format byte array.
     * Uses a compression quality of 0.9.
     */
    override fun toJPEG(): ByteArray? =
            ImageJpegEncoder.convertToJpeg( this.colorSpace, this.width, this.height, this.stride, this.resolution, this.buffer!!, 0.9f)

    /**
     * Converts the Morpho image to a JPEG format byte array.
     *
     * @param quality Compression quality from 0 (max compression) to 1 (no compression)
     */
    override fun toJPEG(quality: Float): ByteArray? =
            ImageJpegEncoder.convertToJpeg(this.colorSpace, this.width, this.height, this.stride, this.resolution, this.buffer!!, quality)

     /**
      * TAG is declared for logging but not read in this class.
      */
     companion object {
        private const val TAG = "MorphoImage"


    }
}
