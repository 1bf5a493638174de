/*
 * Signals that a parameter is not set in the current scope, passing error code -19 to
 * MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class ParameterNotInScopeException extends MSCException {
    public ParameterNotInScopeException() {
        super(-19, "Parameter is not set in current scope");
    }
}
