/*
 * Wraps a thrown error as a deferred suspend block that reports a face authentication failure to
 * the capture listener.
 */
package face

import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * The threshold is read from owner only when the block runs, and the score is fixed at 0.
 */
internal fun authErrorLambda(
    listener: CaptureListener<BioSdkCaptureSuccess>,
    owner: FaceCaptureSession,
    error: Throwable
): suspend CoroutineScope.() -> Unit = {
    listener.onError(
        BioSdkCaptureError.AuthenticationError(
            0L,
            owner.configurableCaptureOptions.faceMatchingThreshold,
            error.toString()
        )
    )
}
