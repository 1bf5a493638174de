package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

/**
 * Capture handler status.
 */
public enum CaptureHandlerStatus {
    /** Capture handler is not started. */
    STOP,
    /** Capture handler in preview mode. */
    PREVIEW,
    /** Capture handler in capture mode. */
    CAPTURE
}
