package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.ErrorType;

/**
 * Holds two shared CaptureError values of type CANCELED: one for a user cancel, using
 * VerificationError's user-cancel value, and one for a timeout, using code 11001.
 */
public final class CaptureErrors {
    /**
     * Capture cancelled.
     */
    public static final CaptureError cancelledError =
            new CaptureError(ErrorType.CANCELED,
            VerificationError.CANCELLED_BY_A_USER.getValue(),
            "Capture cancelled by user");

    /**
     * Capture completed with timeout.
     */
    public static final CaptureError timeoutError =
            new CaptureError(ErrorType.CANCELED,
            CaptureErrorCode.TIMEOUT.getValue(),
            "Capture completed with timeout");

    /**
     * Returns the same static instance each time, as does getTimeoutError.
     */
    public static final CaptureError getCancelledError() {
        return cancelledError;
    }

    public static final CaptureError getTimeoutError() {
        return timeoutError;
    }
}
