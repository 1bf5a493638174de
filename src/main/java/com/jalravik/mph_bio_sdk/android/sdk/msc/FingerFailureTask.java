/*
 * Ends a finger capture as failed: it asks the capture handler's owner to stop capturing, then
 * reports BAD_CAPTURE_FINGERS with an UNKNOWN location through the owner's onFailure.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

/**
 * Stops the capture and reports a bad finger capture.
 */
public final class FingerFailureTask implements Runnable {
    public final FingerCaptureHandler.FingerCaptureHandlerCallback captureHandler;

    public FingerFailureTask(FingerCaptureHandler.FingerCaptureHandlerCallback captureHandler) {
        this.captureHandler = captureHandler;
    }

    @Override
    public final void run() {
        try {
            captureHandler.owner.internalStopCapture();
        } catch (MSCException e) {
            captureHandler.owner.saveCaptureError(CaptureError.TECHNICAL_ISSUE);
        }
        captureHandler.owner.onFailure(CaptureError.BAD_CAPTURE_FINGERS, BiometricLocation.UNKNOWN);
    }
}
