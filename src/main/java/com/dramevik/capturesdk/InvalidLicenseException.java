/*
 * Signals an invalid license, passing error code -10 and a fixed message to MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class InvalidLicenseException extends MSCException {
    public InvalidLicenseException() {
        super(-10, "Not a valid license");
    }
}
