/*
 * A network-branch error for a request LKMS could not validate. It extends LicenseNetworkException
 * rather than LkmsServiceException, and ExceptionFactory maps no ErrorCode to it.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised if LKMS can't validate request.
 */
public class LkmsRequestValidationFailureException extends LicenseNetworkException {
    public LkmsRequestValidationFailureException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsRequestValidationFailureException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsRequestValidationFailureException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
