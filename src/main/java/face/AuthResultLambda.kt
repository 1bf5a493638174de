/*
 * Turns a face authentication result into a deferred suspend block that calls the capture listener
 * with the result's score and the session's matching threshold. Success goes to onSuccess and
 * failure to onError.
 */
package face

import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureSuccess
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.AuthenticationStatus
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IAuthenticationResult
import kotlinx.coroutines.CoroutineScope

internal fun authResultLambda(
    result: IAuthenticationResult,
    listener: CaptureListener<BioSdkCaptureSuccess>,
    owner: FaceCaptureSession
): suspend CoroutineScope.() -> Unit = {
    when (result.status ?: AuthenticationStatus.FAILURE) {
        // A null status is treated as FAILURE, and any status other than FAILURE or SUCCESS calls
        // neither callback.
        AuthenticationStatus.FAILURE -> {
            listener.onError(
                BioSdkCaptureError.AuthenticationError(
                    result.score,
                    owner.configurableCaptureOptions.faceMatchingThreshold
                )
            )
        }
        AuthenticationStatus.SUCCESS -> {
            // The threshold comes from owner when the block runs.
            listener.onSuccess(
                BioSdkCaptureSuccess(
                    result.score,
                    owner.configurableCaptureOptions.faceMatchingThreshold
                )
            )
        }
        else -> {}
    }
}
