/*
 * A network-branch error for a request mPaaS could not validate, the counterpart of
 * LkmsRequestValidationFailureException. It extends LicenseNetworkException, and ExceptionFactory
 * does not create it.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised if mPaaS can't validate request.
 */
public class MPaaSRequestValidationFailureException extends LicenseNetworkException {
    public MPaaSRequestValidationFailureException(final String detailMessage) {
        super(detailMessage);
    }

    public MPaaSRequestValidationFailureException(final Throwable throwable) {
        super(throwable);
    }

    public MPaaSRequestValidationFailureException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
