/*
 * Returned by ExceptionFactory for both LICENSE_CERTIFICATE_EXPIRED and
 * LICENSE_CERTIFICATE_NOT_YET_VALID, so the class alone doesn't say which occurred. It extends
 * LicenseException directly, not LkmsServiceException.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case the license certificate is expired or not yet valid.
 */
public class LkmsCertificateExpiredException extends LicenseException {
    public LkmsCertificateExpiredException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsCertificateExpiredException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsCertificateExpiredException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
