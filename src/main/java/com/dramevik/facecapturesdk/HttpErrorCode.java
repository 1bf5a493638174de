/*
 * A single HTTP error code, 14000, exposed through getValue.
 */
package com.dramevik.facecapturesdk;

public enum HttpErrorCode {
    HTTP_ERRORS(14000);
    public final int value;
    HttpErrorCode(int i) {
        this.value = i;
    }
    public final int getValue() {
        return this.value;
    }
}
