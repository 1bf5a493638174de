/*
 * Two very-high levels whose codes equal their suffixes, 1 and 2, read through getCode.
 */
package com.dramevik.facecapturesdk;

/**
 * Very high level.
 */
public enum VeryHighLevel {
    VERYHIGH_1(1),
    VERYHIGH_2(2);

    public final int code;
    VeryHighLevel(int code) {
        this.code = code;
    }
    public final int getCode() {
        return this.code;
    }
}
