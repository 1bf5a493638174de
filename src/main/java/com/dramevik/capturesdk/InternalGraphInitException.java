/*
 * Exception for status code -5, with the same message that CaptureErrorMapper returns for it.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

/**
 * Internal Graph Init failed.
 */
public final class InternalGraphInitException extends MSCException {
    public InternalGraphInitException() {
        super(-5, "Internal Graph Init failed");
    }
}
