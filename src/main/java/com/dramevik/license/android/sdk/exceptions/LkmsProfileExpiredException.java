/*
 * ExceptionFactory's result for PROFILE_EXPIRED. It is an LkmsServiceException subtype with the
 * usual three forwarding constructors and no fields of its own.
 */
package com.dramevik.license.android.sdk.exceptions;

public class LkmsProfileExpiredException extends LkmsServiceException {
    public LkmsProfileExpiredException(final String detailMessage) {
        super(detailMessage);
    }

    public LkmsProfileExpiredException(final Throwable throwable) {
        super(throwable);
    }

    public LkmsProfileExpiredException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
