package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

/**
 * Classifies the capture errors.
 */
public enum CaptureError {
    /**
     * No information
     */
    NO_INFO,
    /**
     * Too many lights in the image.
     */
    TOO_BRIGHT,
    /**
     * Unknown error.
     */
    UNKNOWN,
    /**
     * Low Resolution.
     */
    LOW_RESOLUTION,
    /**
     * Not enough movement.
     */
    NOT_ENOUGH_MOVEMENT,
    /**
     * Too fast.
     */
    TOO_FAST,
    /**
     * Capture timeout.
     */
    CAPTURE_TIMEOUT,
    /**
     * Capture delayed.
     */
    CAPTURE_DELAYED,
    /**
     * Capture not correct.
     */
    BAD_CAPTURE,
    /**
     * Capture fingers not correct.
     */
    BAD_CAPTURE_FINGERS,
    /**
     * Capture face not correct.
     */
    BAD_CAPTURE_FACE,
    /**
     * Capture hand not correct.
     */
    BAD_CAPTURE_HAND,
    /**
     * Hint unknown.
     */
    HINT_UNKNOWN,
    /**
     * Liveness check fail.
     */
    LIVENESS_CHECK,
    /**
     * Crossmatching authentication fail.
     */
    CROSSMATCHING_AUTHENTICATION,
    /**
     * Capture process aborted.
     */
    ABORTED,
    /**
     * Technical error detected.
     */
    TECHNICAL_ISSUE
}
