/*
 * The type ExceptionFactory builds for ACTIVATION_COUNT_EXCEEDED, meaning a license has used all
 * its activations. As an LkmsServiceException subtype, it is caught by handlers for server-side
 * errors, and its constructors only forward the message and cause.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case of Activation Count Exceed error.
 * <p>
 * Displayed when trying to activate a license which already reached its activation count.
 */
public class LkmsActivationCountExceededException extends LkmsServiceException {
    public LkmsActivationCountExceededException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsActivationCountExceededException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsActivationCountExceededException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
