package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

/**
 * Bio Capture mode.
 */
public enum BioCaptureMode {
    /** Capture fingers. */
    FINGERS,
    /** Capture thumb. */
    THUMB,
    /** Authentication. */
	AUTHENTICATION
}
