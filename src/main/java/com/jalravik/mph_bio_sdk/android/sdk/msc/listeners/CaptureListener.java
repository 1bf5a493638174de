package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

/**
 * Base of the capture result listeners: told when the capture has finished.
 */
public interface CaptureListener {
    void onCaptureFinish();
}
