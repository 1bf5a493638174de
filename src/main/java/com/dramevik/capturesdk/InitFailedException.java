/*
 * Exception for status code -4, carrying the same message that CaptureErrorMapper gives that code.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

/**
 * Init failed.
 */
public final class InitFailedException extends MSCException {
    public InitFailedException() {
        super(-4, "Init failed");
    }
}
