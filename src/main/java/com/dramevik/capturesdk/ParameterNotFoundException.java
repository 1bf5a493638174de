/*
 * Signals a missing parameter, passing error code -6 and a fixed message to MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class ParameterNotFoundException extends MSCException {
    public ParameterNotFoundException() {
        super(-6, "Parameter not found");
    }
}
