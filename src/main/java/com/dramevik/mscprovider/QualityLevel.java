/*
 * Quality levels with codes; VERYLOW has the largest number, 4, and UNKNOWN has a negative one.
 */
package com.dramevik.mscprovider;

public enum QualityLevel {
    VERYLOW(4),
    LOW(1),
    MEDIUM(2),
    HIGH(3),
    UNKNOWN(-999999);

    public final int code;

    private QualityLevel(int code) {
        this.code = code;
    }
}
