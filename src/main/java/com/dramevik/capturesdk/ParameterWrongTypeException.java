/*
 * Signals that a parameter has the wrong type, passing error code -18 and a fixed message to
 * MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class ParameterWrongTypeException extends MSCException {
    public ParameterWrongTypeException() {
        super(-18, "Parameter is not the right type");
    }
}
