/*
 * Built by ExceptionFactory for both ACTIVATION_KEY_ERROR and ACTIVATION_PARAMETER_ERROR. It
 * extends LicenseException directly, so a catch for LkmsServiceException does not receive it.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised if activation key or activation parameters are invalid.
 */
public class LkmsActivationDataException extends LicenseException {
    public LkmsActivationDataException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsActivationDataException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsActivationDataException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
