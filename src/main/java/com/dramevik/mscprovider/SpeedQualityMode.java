/*
 * Speed-versus-quality modes whose codes rise with quality, from 1 for HIGH_SPEED_LOW_QUALITY to 3
 * for LOW_SPEED_HIGH_QUALITY.
 */
package com.dramevik.mscprovider;

public enum SpeedQualityMode {
    LOW_SPEED_HIGH_QUALITY(3),

    MEDIUM_SPEED_MEDIUM_QUALITY(2),

    HIGH_SPEED_LOW_QUALITY(1);

    public final int code;

    private SpeedQualityMode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
