package com.dramevik.facecapturesdk;

public final class AngleConverter {
    /**
     * Converts an angle from radians to degrees.
     *
     * @param angleInRadians angle in radians.
     */
    public static final float toDegrees(float angleInRadians) {
        return (float) Math.toDegrees(angleInRadians);
    }
}
