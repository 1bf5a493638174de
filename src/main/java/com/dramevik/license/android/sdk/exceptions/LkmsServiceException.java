/*
 * The common checked parent for server-reported license errors, including the fallback
 * LkmsUnknownException. Catching it covers most factory results, but not those that extend
 * LicenseException directly.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case server is unable to validate request.
 */
public class LkmsServiceException extends LicenseException {
    public LkmsServiceException(String detailMessage) {
        super(detailMessage);
    }

    public LkmsServiceException(Throwable throwable) {
        super(throwable);
    }

    public LkmsServiceException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
