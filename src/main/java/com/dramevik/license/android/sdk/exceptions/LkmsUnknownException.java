/*
 * The fallback type ExceptionFactory returns for any ErrorCode without its own case. It keeps that
 * code's message and cause and is an LkmsServiceException.
 */
package com.dramevik.license.android.sdk.exceptions;

public class LkmsUnknownException extends LkmsServiceException {
    public LkmsUnknownException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsUnknownException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsUnknownException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
