/*
 * A checked LkmsServiceException subtype meaning no license is available. ExceptionFactory has no
 * case for it, and its constructors only forward the message and cause.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised if no license is available.
 */
public class NoLicenseAvailableException extends LkmsServiceException {

    public NoLicenseAvailableException(String s) {
        super(s);
    }

    public NoLicenseAvailableException(Throwable throwable) {
        super(throwable);
    }

    public NoLicenseAvailableException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
