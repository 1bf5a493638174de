/*
 * Converts a float angle from radians to degrees with Math.toDegrees, narrowing back to float.
 */
package com.dramevik.capturesdk;

public final class AngleConverter {

    public static final float radiansToDegrees(float radians) {
        return (float) Math.toDegrees(radians);
    }
}
