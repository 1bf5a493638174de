/*
 * Holds one shared Error of the verification type for a failed verification signature, built with
 * VerificationError's device-verification-failed value.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.ErrorType;

public final class VerificationErrors {
    /**
     * Error returned when the verification signature fails.
     */
    public static final com.dramevik.capture.face.api.model.Error verificationError =
            new com.dramevik.capture.face.api.model.Error(ErrorType.VERIFICATION,
            VerificationError.DEVICE_VERIFICATION_FAILED.getValue(),
            "Verification signature failed");

    /**
     * Returns the same static instance on every call.
     */
    public static final com.dramevik.capture.face.api.model.Error getVerificationError() {
        return verificationError;
    }
}
