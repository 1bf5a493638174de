/*
 * Exception for status code -1; the no-argument form uses a fixed message, and the other adds the
 * caller's text after the shared prefix.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

/**
 * Parameters error : unsupported parameter.
 */
public final class ParameterException extends MSCException {
    public ParameterException() {
        super(-1, "Parameters error : unsupported parameter ");
    }

    public ParameterException(String message) {
        super(-1, "Parameters error : " + message);
    }
}
