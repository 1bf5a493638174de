/*
 * Finishes a successful finger capture on whatever thread runs it: it stops capture through the
 * handler's owner, then passes the stored fingers list and capture result to the owner's notifier
 * as a success.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.dramevik.smartsdk.capture.FingerCaptureResult;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import java.util.List;

/**
 * Stops the capture and notifies the capture result.
 */
public final class FingerStopAndNotifyTask implements Runnable {
    public final FingerCaptureHandler.FingerCaptureHandlerCallback captureHandler;
    public final List fingers;
    public final FingerCaptureResult result;

    public FingerStopAndNotifyTask(
            FingerCaptureHandler.FingerCaptureHandlerCallback captureHandler,
            List fingers,
            FingerCaptureResult result) {
        this.captureHandler = captureHandler;
        this.fingers = fingers;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            captureHandler.owner.internalStopCapture();
        } catch (MSCException e) {
            captureHandler.owner.saveCaptureError(CaptureError.TECHNICAL_ISSUE);
        }
        captureHandler.owner.notifier.notifyCaptureSuccess(fingers, result);
    }
}
