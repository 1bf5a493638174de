/*
 * The error type ExceptionFactory creates for INVALID_HASH, marking a response whose hash failed
 * its check. It is an LkmsServiceException subtype whose constructors only forward the message and
 * cause.
 */
package com.dramevik.license.android.sdk.exceptions;

/**
 * Exception raised in case received response hash is invalid.
 */
public class LkmsInvalidHashException extends LkmsServiceException {
    public LkmsInvalidHashException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsInvalidHashException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsInvalidHashException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
