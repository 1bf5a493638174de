/*
 * Signals that a call failed because of an invalid state, passing error code -1000 and a fixed
 * message to MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class InvalidStateException extends MSCException {
    public InvalidStateException() {
        super(-1000, "Function called did not success because of invalid state");
    }
}
