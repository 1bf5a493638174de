/*
 * Signals that a parameter's name exceeds its allocated size, passing error code -7 to
 * MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class ParameterNameTooLongException extends MSCException {
    public ParameterNameTooLongException() {
        super(-7, "Parameter's name exceeds allocated size");
    }
}
