/*
 * A checked LkmsServiceException subtype for a returned license that is invalid. Its three
 * constructors only forward the message and cause, and ExceptionFactory does not create it.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case returned license is invalid.
 */
public class InvalidLicenseException extends LkmsServiceException {

    public InvalidLicenseException(String s) {
        super(s);
    }

    public InvalidLicenseException(Throwable throwable) {
        super(throwable);
    }

    public InvalidLicenseException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
