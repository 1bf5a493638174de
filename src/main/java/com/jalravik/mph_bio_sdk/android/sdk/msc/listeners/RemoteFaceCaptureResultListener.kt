package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners

import com.dramevik.smartsdk.capture.results.EncryptedMetadata
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * Deprecated since release 4.35.0. We highly recommend you to read the documentation for the details of the new way of
 * integration.
 */
@Deprecated(message = "Deprecated since release 4.35.0. We highly recommend you to read the documentation for the details of the new way of integration. See: https://docs.example/identity-proofing/develop/capture-sdk/android/4_x/release-notes/")
interface RemoteFaceCaptureResultListener {

    /**
     * Success returns encrypted metadata alongside the raw face image bytes.
     */
    fun onCaptureSuccess(metadata: EncryptedMetadata, faceImage: ByteArray)
    /**
     * Unlike the other result listeners, a failure here carries only the capture error, with no
     * extras.
     */
    fun onCaptureFailure(captureError: CaptureError)

}
