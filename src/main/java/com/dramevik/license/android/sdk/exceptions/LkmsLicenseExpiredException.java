/*
 * ExceptionFactory's result for LICENSE_EXPIRED. It extends LicenseException directly, so handlers
 * for LkmsServiceException or LicenseNetworkException do not catch it.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case of license expiration.
 */
public class LkmsLicenseExpiredException extends LicenseException {
    public LkmsLicenseExpiredException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsLicenseExpiredException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsLicenseExpiredException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
