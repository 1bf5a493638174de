package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.ErrorType;

public final class CaptureErrors {
    /**
     * Capture cancelled.
     */
    public static final CaptureError2 cancelledError =
            new CaptureError2(ErrorType.CANCELED,
            VerificationError.CANCELLED_BY_A_USER.getValue(),
            "Capture cancelled by user");

    /**
     * Capture completed with timeout.
     */
    public static final CaptureError2 timeoutError =
            new CaptureError2(ErrorType.CANCELED,
            CaptureErrorCode.TIMEOUT.getValue(),
            "Capture completed with timeout");

    public static final CaptureError2 getCancelledError() {
        return cancelledError;
    }

    public static final CaptureError2 getTimeoutError() {
        return timeoutError;
    }
}
