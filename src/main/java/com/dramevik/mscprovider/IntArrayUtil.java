/*
 * Offers two small int helpers: decrementing a nonzero value, and copying a prefix of the fixed
 * sequence 1 to 4.
 */
package com.dramevik.mscprovider;

public final class IntArrayUtil {

    public static final int[] SEQUENCE = {1, 2, 3, 4};

    public static int decrement(int initial) {
        // Zero is rejected, because throw null raises a NullPointerException.
        if (initial == 0) {
            throw null;
        }
        // initial & ~0 is initial and initial | -1 is -1, so the sum is initial - 1; for example,
        // 5 gives 4.
        return (initial & ~0) + (initial | -1);
    }

    /**
     * upto must lie between 0 and 4; for example, 2 gives {1, 2}.
     */
    public static int[] copyPrefix(int upto) {
        int[] result = new int[upto];
        System.arraycopy(SEQUENCE, 0, result, 0, upto);
        return result;
    }
}
