/*
 * A connection-loss error under LicenseNetworkException, so catching that type or LicenseException
 * also catches it. Its constructors forward the message and cause unchanged, and ExceptionFactory
 * maps no code to it.
 */
package com.dramevik.license.android.sdk.exceptions;

public class LicenseConnectionLostException extends LicenseNetworkException {
    public LicenseConnectionLostException(final String detailMessage) {
        super(detailMessage);
    }

    public LicenseConnectionLostException(final Throwable throwable) {
        super(throwable);
    }

    public LicenseConnectionLostException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
