/*
 * Maps each BiometricType ordinal to a 1-based case number for switch statements over that enum:
 * FACE is 1, FINGER 2, UNKNOWN 3.
 */
package com.dramevik.capturesdk;

public final class BiometricTypeSwitchMap {
    public static final int[] $SwitchMap$com$dramevik$capturesdk$BiometricType;

    static {
        int[] mapping = new int[BiometricType.values().length];
        mapping[BiometricType.FACE.ordinal()] = 1;
        mapping[BiometricType.FINGER.ordinal()] = 2;
        mapping[BiometricType.UNKNOWN.ordinal()] = 3;
        $SwitchMap$com$dramevik$capturesdk$BiometricType = mapping;
    }
}
