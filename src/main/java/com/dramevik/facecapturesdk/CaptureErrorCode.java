/*
 * Integer codes 11001 to 11004 for capture failures; CaptureErrorMapper uses INTERNAL_MSC_ERROR
 * and LICENSE_ERROR, and CaptureErrors uses TIMEOUT.
 */
package com.dramevik.facecapturesdk;

/**
 * Capture error codes.
 */
public enum CaptureErrorCode {
    TIMEOUT(11001),
    INTERNAL_MSC_ERROR(11002),
    INTERNAL_UNKNOWN_ERROR(11003),
    LICENSE_ERROR(11004);

    public final int value;

    CaptureErrorCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
