package com.dramevik.android.iso18013.presentment;

public class HexUtils {

    public static final int ZERO_VALUE = 0;
    /**
     * Digits indexed by nibble value, so index 10 gives 'A'.
     */
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();
}
