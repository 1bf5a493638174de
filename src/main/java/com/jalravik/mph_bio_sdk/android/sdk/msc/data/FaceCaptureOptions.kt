/*
 * Holds the mutable settings for a face capture on top of the base capture options: CR2D
 * configuration, seed, liveness mode and security level, image compression quality, video
 * recording options, capture delay settings and torch. Values come in through one of three
 * constructors, and setters then replace single fields, while getters hand the stored values back
 * through IFaceCaptureOptions. The two delay values share one CaptureDelayConfiguration, which the
 * delay setters swap for a changed copy instead of editing it. equals and hashCode cover these
 * fields plus camera, overlay, captureTimeout and debugSettings from the base class.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data

import com.dramevik.capturesdk.CaptureDelayConfiguration
import com.dramevik.smartsdk.video.VideoRecordingOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/**
 * Represents options to configure the face biometric capture
 */
@Deprecated("This class has been deprecated. Use new use-case based API",
    ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
    level = DeprecationLevel.WARNING)
class FaceCaptureOptions : CaptureOptions, IFaceCaptureOptions {

    /**
     * Defaults to a Cr2dConfigurationPath built with CR2D_POINTS_NUMBER (2). The CR2D constructor
     * overwrites it, while the liveness constructor keeps this default.
     */
    private var cr2dConfiguration: Cr2dConfiguration =
        Cr2dConfigurationPath(CR2D_POINTS_NUMBER)
    /**
     * SEED_UNSET (-1) marks "no seed", and isSeedSet compares against it, so calling setSeed(-1)
     * makes the options read as unset again.
     */
    private var seed: Int = SEED_UNSET
    /**
     * Nullable because the interface copy constructor takes whatever liveness the source reports;
     * the two public constructors always give it a value.
     */
    private var faceLiveness: FaceLiveness? = null
    /**
     * HIGH stays in place unless setFaceLivenessSecurityLevel or the interface copy constructor
     * replaces it.
     */
    private var securityLevel: FaceLivenessSecurityLevel = FaceLivenessSecurityLevel.HIGH
    /**
     * Default quality 0.8; neither the setter nor the copy constructor checks the range of a new
     * value.
     */
    private var imageCompressionQuality: Double = 0.8
    private var videoRecordingOptions: VideoRecordingOptions = VideoRecordingOptions()
    /**
     * Holds maxCapturesBeforeDelay and timeCaptureDelayArray together; their getters read straight
     * from this object, so they reflect the latest copy stored here.
     */
    private var captureDelayConfiguration = CaptureDelayConfiguration()
    private var torch: Torch = Torch.OFF

    /**
     * Face capture options constructor
     * Initializes FaceCaptureOptions with predefined values.
     * @param cr2dConfiguration CR2D configuration
     */
    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    /**
     * Liveness is forced to ACTIVE here, and the seed, security level and other fields keep their
     * defaults.
     */
    constructor(cr2dConfiguration: Cr2dConfiguration) : super() {
        faceLiveness = FaceLiveness.ACTIVE
        this.cr2dConfiguration = cr2dConfiguration
    }

    /**
     * Face capture options constructor
     * Initializes FaceCaptureOptions with predefined values.
     * @param faceLivenessMode Liveness setting
     */
    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    /**
     * Only liveness is set; the CR2D configuration stays the two-point default from the field
     * initializer.
     */
    constructor(faceLivenessMode: FaceLiveness) : super() {
        faceLiveness = faceLivenessMode
    }

    /**
     * Constructor which creates FaceCaptureOptions from IFaceCaptureOptions interface
     */
    internal constructor(faceCaptureOptions: IFaceCaptureOptions) : super(faceCaptureOptions) {
        // All face capture fields are copied from the interface, including image compression
        // quality, capture delay configuration and torch.
        cr2dConfiguration = faceCaptureOptions.cr2dConfiguration
        // A seed of -1 copied from the source still counts as unset in isSeedSet.
        seed = faceCaptureOptions.seed
        faceLiveness = faceCaptureOptions.liveness
        securityLevel = faceCaptureOptions.faceLivenessSecurityLevel
        videoRecordingOptions = faceCaptureOptions.videoRecordingOptions
        imageCompressionQuality = faceCaptureOptions.imageCompressionQuality
        torch = faceCaptureOptions.torch
        // The copy starts from this object's default delay configuration, so only the two delay
        // values come from the interface and everything else keeps the defaults.
        captureDelayConfiguration = captureDelayConfiguration.copy(
            maxCapturesBeforeDelay = faceCaptureOptions.maxCapturesBeforeDelay,
            timeCaptureDelayArray = faceCaptureOptions.timeCaptureDelayArray
        )
    }

    /**
     * Compares [FaceCaptureOptions] with given object
     *
     * @param other object to be compared with.
     * @return True if objects are equal, otherwise - false.
     */
    override fun equals(other: Any?): Boolean {
        // Same reference is equal at once, without comparing any field.
        if (this === other) return true
        // Exact class match is required, so another IFaceCaptureOptions implementation, or a null,
        // is never equal even with identical values.
        if (javaClass != other?.javaClass) return false

        // Smart cast is sound here because the class check above has already passed.
        other as FaceCaptureOptions

        if (cr2dConfiguration != other.cr2dConfiguration) return false
        if (seed != other.seed) return false
        if (faceLiveness != other.faceLiveness) return false
        if (securityLevel != other.securityLevel) return false
        // Doubles are compared with compareTo rather than ==, so any difference in quality,
        // however small, makes the objects unequal.
        if (imageCompressionQuality.compareTo(other.imageCompressionQuality) != 0) return false
        if (videoRecordingOptions != other.videoRecordingOptions) return false
        if (captureDelayConfiguration != other.captureDelayConfiguration) return false
        // From here on the inherited base fields join the comparison, so two options with the same
        // face settings but a different camera, overlay, timeout or debug settings are unequal.
        if (camera != other.camera) return false
        if (torch != other.torch) return false
        if (overlay != other.overlay) return false
        if (captureTimeout != other.captureTimeout) return false
        if (debugSettings != other.debugSettings) return false
        return true
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun getCr2dConfiguration(): Cr2dConfiguration {
        return cr2dConfiguration
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun getFaceLivenessSecurityLevel(): FaceLivenessSecurityLevel {
        return securityLevel
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun getImageCompressionQuality(): Double {
        return imageCompressionQuality
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun getLiveness(): FaceLiveness? {
        return faceLiveness
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun getMaxCapturesBeforeDelay(): Int {
        return captureDelayConfiguration.maxCapturesBeforeDelay
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun getSeed(): Int {
        return seed
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun getTimeCaptureDelayArray(): List<Long> {
        return captureDelayConfiguration.timeCaptureDelayArray
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun getTorch(): Torch {
        return torch
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun getVideoRecordingOptions(): VideoRecordingOptions {
        return videoRecordingOptions
    }

    /**
     * Returns hash code of all object properties
     *
     * @return Hash code integer value.
     */
    override fun hashCode(): Int {
        // Hashing covers the same twelve fields that equals compares, so equal objects get equal
        // hashes. For example, a CR2D hash of 10 and seed -1 give 72, then 31 * 72 - 1 = 2231
        // before the camera is mixed in.
        var result = cr2dConfiguration.hashCode() + 62
        result = 31 * result + seed
        result = 31 * result + camera.hashCode()
        result = 31 * result + torch.hashCode()
        result = 31 * result + overlay.hashCode()
        result = 31 * result + captureTimeout.hashCode()
        result = 31 * result + debugSettings.hashCode()
        // Null liveness adds 0, matching equals, which treats two null liveness values as equal.
        result = 31 * result + (faceLiveness?.hashCode() ?: 0)
        result = 31 * result + securityLevel.hashCode()
        result = 31 * result + imageCompressionQuality.hashCode()
        result = 31 * result + videoRecordingOptions.hashCode()
        result = 31 * result + captureDelayConfiguration.hashCode()
        return result
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    /**
     * True for any seed other than -1, including 0 or negative values other than -1.
     */
    override fun isSeedSet(): Boolean {
        return seed != SEED_UNSET
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun setFaceLivenessSecurityLevel(securityLevel: FaceLivenessSecurityLevel) {
        this.securityLevel = securityLevel
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    /**
     * Accepts any Double; nothing here limits it to a range.
     */
    override fun setImageCompressionQuality(quality: Double) {
        imageCompressionQuality = quality
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    /**
     * Replaces the whole delay configuration with a copy, so the current timeCaptureDelayArray is
     * kept and only the count changes.
     */
    override fun setMaxCapturesBeforeDelay(maxCapturesBeforeDelay: Int) {
        captureDelayConfiguration =
            captureDelayConfiguration.copy(maxCapturesBeforeDelay = maxCapturesBeforeDelay)
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun setSeed(seed: Int) {
        this.seed = seed
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    /**
     * Mirror of the count setter: the copy keeps maxCapturesBeforeDelay and swaps only the delay
     * list.
     */
    override fun setTimeCaptureDelayArray(timeCaptureDelayArray: List<Long>) {
        captureDelayConfiguration =
            captureDelayConfiguration.copy(timeCaptureDelayArray = timeCaptureDelayArray)
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun setTorch(torch: Torch) {
        this.torch = torch
    }

    @Deprecated("This class has been deprecated. Use new use-case based API",
        ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING)
    override fun setVideoRecordingOptions(videoRecordingOptions: VideoRecordingOptions) {
        this.videoRecordingOptions = videoRecordingOptions
    }

    /**
     * Both constants are private, so code outside this class cannot read the default point count
     * or the unset-seed sentinel.
     */
    companion object {
        private const val CR2D_POINTS_NUMBER = 2
        private const val SEED_UNSET = -1
    }
}
