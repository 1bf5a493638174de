package com.jalravik.mph_bio_sdk.android.sdk.msc

import com.dramevik.smartsdk.capture.ServerCertificates
import com.dramevik.smartsdk.video.VideoRecordingOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dConfiguration
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel

/**
 * An options interface for [com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureHandler] for which
 * you need to initialize parameters.
 *
 * This interface marked as **@Deprecated** please consider refactor your code according documentation
 * help.
 */
@Deprecated(
    "Deprecated since release 4.35.0. " +
            "We highly recommend you to read the documentation for the details of the new way of integration. See: https://docs.example/identity-proofing/develop/capture-sdk/android/4_x/release-notes/"
)
/**
 * Options for the remote face handler. The handler copies these into its own face options when it
 * is created, so later changes to these properties do not reach a handler that already exists.
 */
interface IRemoteFaceCaptureOptions : ICaptureOptions {

    /**
     * Provides the certificates used by [IRemoteFaceCaptureHandler] for metadata encryption.
     */
    val serverCertificates: ServerCertificates

    /**
     * Provides face CR2D configuration option required by [IRemoteFaceCaptureHandler].
     */
    val cr2dConfiguration: Cr2dConfiguration

    /**
     * Provides liveness mode for face images captured.
     */
    val liveness: FaceLiveness

    /**
     * Provides liveness configuration for liveness process
     */
    var faceLivenessSecurityLevel: FaceLivenessSecurityLevel

    /**
     * Provides video recording options.
     */
    var videoRecordingOptions: VideoRecordingOptions

    /**
     * Provides a seed for the liveness session.
     *
     * @return A seed for current session.
     */
    var seed: Int

    /**
     * Provides a device torch mode.
     *
     * @return A torch mode.
     */
    var torch: Torch

}
