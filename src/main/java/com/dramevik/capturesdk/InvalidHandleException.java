/*
 * Exception for status code -9, carrying the same message that CaptureErrorMapper gives that code.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

/**
 * Not a valid handle.
 */
public final class InvalidHandleException extends MSCException {
    public InvalidHandleException() {
        super(-9, "Not a valid handle");
    }
}
