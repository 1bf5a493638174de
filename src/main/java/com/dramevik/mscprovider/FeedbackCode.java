/*
 * Names the capture feedback codes 1 to 12, with UNKNOWN at -9999, and exposes them only through
 * the public code field.
 */
package com.dramevik.mscprovider;

public enum FeedbackCode {
    BLUR(1),
    BAD_FRAMING(2),
    START_STILL(3),
    END_STILL(4),
    SHAKING(5),
    HOLD_STRAIGHT(6),
    REFLECTION(7),
    MOVEMENT(8),
    TOO_FAR(9),
    TOO_CLOSE(10),
    /**
     * LOW_LIGHT (12) is declared before OK (11), so ordinal order and code order differ here.
     */
    LOW_LIGHT(12),
    OK(11),
    UNKNOWN(-9999);

    public final int code;

    FeedbackCode(int code) {
        this.code = code;
    }
}
