/*
 * Enumerates biometric modalities with integer codes for the native layer, spaced 4096 apart from
 * IRIS upward, plus a reverse lookup from code to constant.
 */
package com.jalravik.rt.MorphoLite;

public enum BiometricModality {

    /**
     * Declared without a code and before any explicit one, so it takes the counter's starting
     * value 0.
     */
    UNKNOWN(),
    IRIS(4096),
    FACE(8192),
    TATTOO(12288),
    VEIN(16384),
    FRICTIONRIDGE(20480);

    public final int value() {
        return value;
    }

    /**
     * Only UNKNOWN, code 0, is found by the index check; a code such as 8192 is beyond the
     * six-constant array and is found by the scan as FACE.
     */
    public static BiometricModality valueOf(int value) {
        BiometricModality[] values = (BiometricModality[]) BiometricModality.class.getEnumConstants();
        if ((value < values.length) && (value >= 0) && (values[value].value == value))
            return values[value];
        else {
            for (BiometricModality search : values)
                if (search.value == value)
                    return search;
            throw new IllegalArgumentException("No enum " + BiometricModality.class + " with value " + + value);
        }
    }

    public final int value;

    private BiometricModality(BiometricModality swigEnum) {
        this.value = swigEnum.value;
        Next.next = this.value + 1;
    }

    private BiometricModality(int value) {
        this.value = value;
        Next.next = value + 1;
    }

    private BiometricModality() {
        this.value = Next.next++;
    }

    public static class Next {

        public static int next = 0;
    }
}
