/*
 * Maps binary filter operations to the integer codes passed to the native layer, with a reverse
 * lookup from code to constant.
 */
package com.jalravik.rt.MorphoLite;

public enum BinaryOperation {

    ALWAYS_SUCCESS(0),
    MASK_AT_LEAST_ONE(1);

    public final int getValue() {
        return value;
    }

    /**
     * Tries the constant at index value first, which matches here because the codes 0 and 1 equal
     * the ordinals; otherwise it scans all constants and throws IllegalArgumentException when none
     * matches, e.g. for 2.
     */
    public static BinaryOperation valueOf(int value) {
        BinaryOperation[] values = (BinaryOperation[]) BinaryOperation.class.getEnumConstants();
        if ((value < values.length) && (value >= 0) && (values[value].value == value))
            return values[value];
        else {
            for (BinaryOperation search : values)
                if (search.value == value)
                    return search;
            throw new IllegalArgumentException("No enum " + BinaryOperation.class + " with value " + + value);
        }
    }

    public final int value;

    /**
     * Also sets the shared counter to code plus one, so a constant declared without a code would
     * take the next number.
     */
    private BinaryOperation(int value) {
        this.value = value;
        Next.next = value + 1;
    }

    private BinaryOperation() {
        this.value = Next.next++;
    }

    public static class Next {

        public static int next = 0;
    }
}
