/*
 * Result tag kinds that carry fixed integer codes, read through getCode or the public field.
 */
package com.dramevik.mscprovider;

public enum ResultTagType {
    LABEL(212993),

    DOCUMENT_LEVEL(213020),

    BUFFER(212996),

    BUFFER_RAW(233473);

    public final int code;

    private ResultTagType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
