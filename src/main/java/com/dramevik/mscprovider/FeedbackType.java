/*
 * Holds the single feedback kind, whose code 0x3401a is set in the constructor.
 */
package com.dramevik.mscprovider;

public enum FeedbackType {
    FEEDBACK;

    public final int code;

    FeedbackType() {
        code = 0x3401a;
    }

    public final int getCode() {
        return code;
    }
}
