/*
 * Used by ExceptionFactory for both LICENSE_NOT_FOUND and LICENSE_FEATURE_NOT_FOUND. A missing
 * feature and a missing license therefore arrive as the same LkmsServiceException subtype.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case the license or a license feature is not found.
 */
public class LkmsLicenseNotFoundException extends LkmsServiceException {
    public LkmsLicenseNotFoundException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsLicenseNotFoundException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsLicenseNotFoundException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
