/*
 * Signals unknown parameters, passing error code -2 and a fixed message to MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class ParametersUnknownException extends MSCException {
    public ParametersUnknownException() {
        super(-2, "Parameters unknown");
    }
}
