package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results

import androidx.annotation.RestrictTo
import com.dramevik.capturesdk.FaceUserComment
import com.dramevik.capturesdk.ImageJpegEncoder
import com.dramevik.capturesdk.UserCommentEmbedder
import com.dramevik.smartsdk.capture.FaceLivenessResult
import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace
import com.jalravik.mph_bio_sdk.android.sdk.common.image.Image
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality

/**
 * Morpho image captured during face capture.
 *
 * @param biometricLocation location of the image.
 * @param biometricModality type of the image.
 * @param buffer: buffer representing the image, basically raw data.
 * @param stride: stride of the image.
 * @param width: width of the image.
 * @param height: height of the image.
 * @param colorSpace: color space of the image.
 * @param resolution: resolution of the image.
 * @param metadata: metadata used for remote enrollment.
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
    message = "This class has been deprecated. Use new use-case based API")
class FaceImage @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) constructor(
    biometricLocation: BiometricLocation,
    biometricModality: BiometricModality,
    buffer: ByteArray,
    stride: Int,
    width: Int,
    height: Int,
    colorSpace: ColorSpace,
    resolution: Float,
    val metadata: Metadata,
) : MorphoImage(biometricLocation, biometricModality, buffer, stride, width, height, colorSpace, resolution) {
    /**
     * Null until setUserComment is called; while null, JPEG output carries no embedded comment.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    private var faceUserComment: FaceUserComment? = null
    /**
     * Update user comment object to be embedded into JPEG.
     *
     * WARNING: Internal use only.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun setUserComment(userComment: FaceUserComment) {
        this.faceUserComment = userComment
    }

    /**
     * Default quality here is 0.8, lower than the 0.9 used by MorphoImage.toJPEG().
     */
    override fun toJPEG(): ByteArray? = toJPEG(COMPRESSION_QUALITY)

    /**
     * Same encoding as MorphoImage, then the user comment is embedded into the finished JPEG
     * bytes.
     */
    override fun toJPEG(quality: Float): ByteArray? {
        val jpeg = ImageJpegEncoder.convertToJpeg(
            this.colorSpace, this.width, this.height, this.stride, this.resolution, this.buffer!!, quality)
        // Embedding is skipped for a null or empty encoder result, so a failed encoding is
        // returned unchanged rather than passed to the embedder.
        return if (jpeg != null && jpeg.isNotEmpty() && faceUserComment != null)
            UserCommentEmbedder.embedUserComment(jpeg, faceUserComment!!)
        else
            jpeg
    }

    /**
     * Creates a morpho image from the [image].
     *
     * @param image: morpho image used to fill the current object.
     * @param metadata: metadata used for remote enrollment.
     */
    constructor(
        biometricLocation: BiometricLocation,
        biometricModality: BiometricModality,
        image: Image,
        metadata: Metadata,
    ) : this(
        biometricLocation,
        biometricModality,
        image.buffer,
        image.stride(),
        image.width(),
        image.height(),
        image.colorSpace(),
        image.resolutionDPI(),
        metadata
    )


    /**
     * Declared after the init-time members but only read at call time, so its position does not
     * affect construction.
     */
    private val COMPRESSION_QUALITY: Float = 0.8f

    /**
     * Liveness result of the morpho image.
     */
    var livenessResult = FaceLivenessResult.FAKE
}
