/*
 * Produces a deferred suspend block that reports a MissingParameterError naming "threshold" to the
 * listener; it needs no session or result.
 */
package face

import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureSuccess
import kotlinx.coroutines.CoroutineScope

internal fun thresholdErrorLambda(
    listener: CaptureListener<BioSdkCaptureSuccess>
): suspend CoroutineScope.() -> Unit = {
    listener.onError(BioSdkCaptureError.MissingParameterError("threshold"))
}
