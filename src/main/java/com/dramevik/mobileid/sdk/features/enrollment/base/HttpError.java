/*
 * Wraps an HTTP status code as an enrollment error with value semantics. Two instances are equal
 * exactly when their status codes match, and toString shows that status.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public final class HttpError implements EnrollmentError {

    public final int status;

    public HttpError(int status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof HttpError)) {
            return false;
        } else {
            return this.status == ((HttpError)other).status;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the status itself, so equal errors share a hash; for example,
        // 404 hashes to 404.
        return Integer.hashCode(this.status);
    }

    @Override
    public final String toString() {
        return "HttpError(status=" + this.status + ')';
    }
}
