/*
 * Exception for status code -15, with the same message that CaptureErrorMapper returns for it.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

/**
 * The operation is invalid.
 */
public final class InvalidOperationException extends MSCException {
    public InvalidOperationException() {
        super(-15, "The operation is invalid");
    }
}
