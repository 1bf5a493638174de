/*
 * Integer identifiers for liveness accuracy and for low, medium and high levels of three liveness
 * kinds; within each kind the codes rise by one from low to high, for example 139782 to 139784.
 */
package com.dramevik.facecapturesdk;

/**
 * Liveness parameter.
 */
public enum LivenessParameter {
    ACCURACY(131074),
    CHALLENGE_CR2D_LOW(139782),
    CHALLENGE_CR2D_MEDIUM(139783),
    CHALLENGE_CR2D_HIGH(139784),
    PASSIVE_LIVENESS_LOW(139785),
    PASSIVE_LIVENESS_MEDIUM(139786),
    PASSIVE_LIVENESS_HIGH(139787),
    PASSIVE_VIDEO_LOW(139788),
    PASSIVE_VIDEO_MEDIUM(139789),
    PASSIVE_VIDEO_HIGH(139790);

    public final int code;

    LivenessParameter(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
