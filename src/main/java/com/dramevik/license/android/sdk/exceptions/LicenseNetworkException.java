/*
 * The checked base for connectivity-related license errors, parallel to LkmsServiceException under
 * LicenseException. LkmsInvalidSessionStateException and both request-validation failures derive
 * from it.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised for connectivity problems.
 */
public class LicenseNetworkException extends LicenseException {
    public LicenseNetworkException(String s) {
        super(s);
    }

    public LicenseNetworkException(Throwable throwable) {
        super(throwable);
    }

    public LicenseNetworkException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
