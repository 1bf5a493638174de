/*
 * Created by ExceptionFactory for INVALID_SESSION_STATE. Unlike most factory results it extends
 * LicenseNetworkException, so it is caught as a network error, not as an LkmsServiceException.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case of invalid session state during server interaction.
 */
public class LkmsInvalidSessionStateException extends LicenseNetworkException {
    public LkmsInvalidSessionStateException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsInvalidSessionStateException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsInvalidSessionStateException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
