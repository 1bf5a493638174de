/*
 * Pairs the two engine code kinds, TRACK and CODE, with fixed integer identifiers.
 */
package com.dramevik.mscprovider;

public enum CodeType {
    TRACK(0x10002),

    CODE(0x10001);

    public final int code;

    CodeType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
