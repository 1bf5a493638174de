/*
 * Receives the outcome of a remote face capture, which is either an error type or the success
 * variant of the capture result.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureErrorType;
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureResult;

public interface FaceCaptureCallback {
    void onCaptureError(CaptureErrorType error);
    void onCaptureSuccess(RemoteFaceCaptureResult.Success result);
}
