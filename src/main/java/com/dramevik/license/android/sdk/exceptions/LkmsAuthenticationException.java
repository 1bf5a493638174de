/*
 * A checked LicenseException subtype for failed LKMS authentication. ExceptionFactory maps no
 * ErrorCode to it, and it sits outside both the LkmsServiceException and LicenseNetworkException
 * branches.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case of LKMS authentication failure.
 */
public class LkmsAuthenticationException extends LicenseException {
    public LkmsAuthenticationException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsAuthenticationException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsAuthenticationException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
