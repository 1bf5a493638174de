/*
 * Signals that a profile is unavailable, passing error code -12 and a fixed message to
 * MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class ProfileNotAvailableException extends MSCException {
    public ProfileNotAvailableException() {
        super(-12, "Profile not available");
    }
}
