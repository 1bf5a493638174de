/*
 * ExceptionFactory returns this type for both INVALID_LICENSE_STATUS and LICENCE_FORMAT_INVALID.
 * The message or cause must be read to tell the two codes apart.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case of invalid license.
 */
public class LkmsInvalidLicenseStatusException extends LkmsServiceException {
    public LkmsInvalidLicenseStatusException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsInvalidLicenseStatusException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsInvalidLicenseStatusException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
