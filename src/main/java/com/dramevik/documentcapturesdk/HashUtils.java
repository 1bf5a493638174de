package com.dramevik.documentcapturesdk;

public final class HashUtils {
    /**
     * Adds the seed to the string's hash code with carry-based bitwise addition, then multiplies by the factor.
     */
    public static int computeSeededHash(String str, int seed, int initial) {
        int i = str.hashCode();
        int prev = i;
        int current = seed;
        while (current != 0) {
            prev = i ^ current;
            current = (i & current) << 1;
            i = prev;
        }
        // When seed is 0 the loop never runs, and the result is hashCode() * initial.
        return prev * initial;
    }
}
