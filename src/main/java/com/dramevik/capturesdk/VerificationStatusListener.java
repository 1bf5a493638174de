package com.dramevik.capturesdk;

import com.dramevik.smartsdk.capture.FingerCaptureResult;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage;

import java.util.List;

/**
 * Listener that FingerCaptureRetryVerifier tells how the cross-matching of a capture ended.
 */
public interface VerificationStatusListener {
    void onCaptureSuccess(List<MorphoImage> images, FingerCaptureResult captureResult);

    void onCaptureFailure();

    void updateCaptureAttempts();

    void resetCapture();
}
