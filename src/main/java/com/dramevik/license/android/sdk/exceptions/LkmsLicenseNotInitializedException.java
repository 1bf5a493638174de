/*
 * ExceptionFactory's mapping for LICENSE_NOT_INIT. It is an LkmsServiceException subtype whose
 * constructors forward the message and cause, so callers can catch it on its own or with all
 * server-side errors.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case the license is not initialized.
 */
public class LkmsLicenseNotInitializedException extends LkmsServiceException {
    public LkmsLicenseNotInitializedException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsLicenseNotInitializedException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsLicenseNotInitializedException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
