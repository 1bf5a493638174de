/*
 * Signals a parameter type mismatch, passing error code -8 and a fixed message to MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class ParameterTypeMismatchException extends MSCException {
    public ParameterTypeMismatchException() {
        super(-8, "Parameter type mismatch");
    }
}
