package com.jalravik.mph_bio_sdk.android.sdk.msc.data

import com.dramevik.smartsdk.capture.ServerCertificates
import com.dramevik.smartsdk.video.VideoRecordingOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel
import java.util.Objects

/**
 * Parameters used to initialize the biometric module in the server-side use case.
 */
@Deprecated("Deprecated since release 4.35.0. We highly recommend you to read the documentation for the details of the new way of integration. See: https://docs.sdkvendor.example/identity-proofing/develop/capture-sdk/android/4_x/release-notes/")
class RemoteFaceCaptureOptions : CaptureOptions, IRemoteFaceCaptureOptions {
    /**
     * Fixed path count passed to Cr2dConfigurationPath when no configuration is supplied; the copy
     * constructor and the Cr2dConfiguration constructor replace it.
     */
    private val CR2D_POINTS_NUMBER = 2
    /**
     * Sets face capture mode as 2d or 3d.*/
    override var cr2dConfiguration: Cr2dConfiguration = Cr2dConfigurationPath(CR2D_POINTS_NUMBER)
        private set
    /**
     * Sets custom seeding for the display oval mask.
     */
    override var seed: Int = SEED_UNSET
    /**
     * Sets the liveness level required for capture.*Note -* Set off to disable liveness.*/
    override var liveness: FaceLiveness
        private set
    /**
     * Sets the level of security required for passive liveness capture. Only relevant for
     * [FaceLiveness.PASSIVE.]*Note -* [FaceLivenessSecurityLevel.HIGH] is the default option.*/
    override var faceLivenessSecurityLevel: FaceLivenessSecurityLevel = FaceLivenessSecurityLevel.HIGH
    /**
     * Sets recorded video options. Only relevant for [FaceLiveness.PASSIVE_VIDEO].*/
    override var videoRecordingOptions = VideoRecordingOptions()
    /**
     * Creates RemoteFaceCaptureOptions copying the values of [remoteFaceCaptureOptions].
     */
    constructor(remoteFaceCaptureOptions: IRemoteFaceCaptureOptions) : super(remoteFaceCaptureOptions) {
        // Every option is copied from the source interface, so a new property added to
        // IRemoteFaceCaptureOptions must be added here too or the copy keeps its default.
        cr2dConfiguration = remoteFaceCaptureOptions.cr2dConfiguration
        seed = remoteFaceCaptureOptions.seed
        liveness = remoteFaceCaptureOptions.liveness
        faceLivenessSecurityLevel = remoteFaceCaptureOptions.faceLivenessSecurityLevel
        videoRecordingOptions = remoteFaceCaptureOptions.videoRecordingOptions
        serverCertificates = remoteFaceCaptureOptions.serverCertificates
    }
    /**
     * Creates RemoteFaceCaptureOptions with given cr2dConfiguration and serverCertificates, using active liveness.
     * @param cr2dConfiguration
     * @param serverCertificates
     */
    constructor(cr2dConfiguration: Cr2dConfiguration, serverCertificates: ServerCertificates) {
        // Liveness has no initializer, so each constructor must assign it before the object is
        // complete.
        this.serverCertificates = serverCertificates
        liveness = FaceLiveness.ACTIVE
        this.cr2dConfiguration = cr2dConfiguration
    }
    /**
     * Creates RemoteFaceCaptureOptions with given FaceLiveness and serverCertificates.
     * @param faceLivenessMode
     * @param serverCertificates
     */
    constructor(faceLivenessMode: FaceLiveness, serverCertificates: ServerCertificates){
        // This constructor leaves cr2dConfiguration at its default path configuration with
        // CR2D_POINTS_NUMBER points.
        this.serverCertificates = serverCertificates
        liveness = faceLivenessMode
    }

    /**
     * Server certificates used for the remote capture.
     */
    override var serverCertificates: ServerCertificates = ServerCertificates("", listOf())
        /**
         * Default holds an empty string and empty list; the three constructors always assign it.
         */
        private set
    /**
     * Sets torch to be [Torch.ON], [Torch.OFF] or [Torch.AUTO].
     * *Note* - Torch is OFF by default.
     */
    override var torch: Torch = Torch.OFF

    /**
     * Only captureTimeout and the cr2d mode and path count feed the hash, so options differing
     * only in liveness, seed or certificates can share a hash value.
     */
    override fun hashCode(): Int =
        Objects.hashCode(captureTimeout) +
            Objects.hashCode(cr2dConfiguration.mode) +
            Objects.hashCode(cr2dConfiguration.pathCount)

    companion object {
        // Sentinel meaning no custom seed was given for the oval mask.
        const val SEED_UNSET = -1
    }
}
