/*
 * Produced by ExceptionFactory for INVALID_MAX_ACTIVATION_COUNT. It sits under
 * LkmsServiceException, and its three constructors only forward the message and cause, adding no
 * state of their own.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case max activation count is invalid.
 */
public class LkmsInvalidMaxActivationCountException extends LkmsServiceException {
    public LkmsInvalidMaxActivationCountException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsInvalidMaxActivationCountException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsInvalidMaxActivationCountException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
