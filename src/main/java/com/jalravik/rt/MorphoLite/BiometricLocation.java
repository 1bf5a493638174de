/*
 * Enumerates body locations of biometric samples with integer codes for the native layer; each
 * family starts at a multiple of 4096, and constants declared without a code take the previous
 * code plus one through the shared Next counter.
 */
package com.jalravik.rt.MorphoLite;

public enum BiometricLocation {

    /**
     * Example: IRIS_UNKNOWN is 4096, so IRIS_RIGHT, IRIS_LEFT and IRIS_BOTH become 4097, 4098 and
     * 4099.
     */
    IRIS_UNKNOWN(4096),
    IRIS_RIGHT(),
    IRIS_LEFT(),
    IRIS_BOTH(),
    FACE_UNKNOWN(8192),
    FACE_FRONTAL(),
    TATTOO_UNKNOWN(12288),
    VEIN_UNKNOWN(16384),
    FINGER_UNKNOWN(20480),
    FINGER_RIGHT_THUMB(),
    FINGER_RIGHT_INDEX(),
    FINGER_RIGHT_MIDDLE(),
    FINGER_RIGHT_RING(),
    FINGER_RIGHT_LITTLE(),
    FINGER_LEFT_THUMB(),
    FINGER_LEFT_INDEX(),
    FINGER_LEFT_MIDDLE(),
    FINGER_LEFT_RING(),
    FINGER_LEFT_LITTLE(),
    FINGER_UNKNWON_FOUR(24576),
    FINGER_RIGHT_FOUR(),
    FINGER_LEFT_FOUR(),
    FINGER_BOTH_THUMBS(),
    FINGER_BOTH_INDEX(),
    PALM_UNKNOWN(28672),
    PALM_RIGHT_UPPER(),
    PALM_RIGHT_LOWER(),
    PALM_RIGHT_WRITER(),
    PALM_LEFT_UPPER(),
    PALM_LEFT_LOWER(),
    PALM_LEFT_WRITER(),
    HAND_UNKNOWN(32768),
    HAND_RIGHT(),
    HAND_LEFT(),
    FRICTIONRIDGE_UNKNOWN(36864);

    public final int value() {
        return value;
    }

    /**
     * Every code here is at least 4096 while there are only 36 constants, so the index check
     * always fails and the lookup scans all constants, throwing IllegalArgumentException when no
     * code matches.
     */
    public static BiometricLocation valueOf(int value) {
        BiometricLocation[] values = (BiometricLocation[]) BiometricLocation.class.getEnumConstants();
        if ((value < values.length) && (value >= 0) && (values[value].value == value))
            return values[value];
        else {
            for (BiometricLocation search : values)
                if (search.value == value)
                    return search;
            throw new IllegalArgumentException("No enum " + BiometricLocation.class + " with value " + + value);
        }
    }

    public final int value;

    private BiometricLocation(BiometricLocation swigEnum) {
        this.value = swigEnum.value;
        Next.next = this.value + 1;
    }

    private BiometricLocation(int value) {
        this.value = value;
        Next.next = (int) (value + 1);
    }

    /**
     * Relies on constants being initialised in declaration order, so the counter still holds the
     * last explicit or derived code plus one.
     */
    private BiometricLocation() {
        this.value = Next.next++;
    }

    public static class Next {

        public static int next = 0;
    }
}
