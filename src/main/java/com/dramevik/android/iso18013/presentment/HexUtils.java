/*
 * Converts between one byte and its two uppercase hex digits.
 */
package com.dramevik.android.iso18013.presentment;

public class HexUtils {

    public static final int ZERO_VALUE = 0;
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static char[] byteToHex(int value) {
        // Only bits 0 to 7 matter: 0x1AB gives 'A','B'.
        return new char[]{hexArray[(value >>> 4) & 0xf], hexArray[value & 0xf]};
    }

    public static int hexToBinary(String twoDigits) {
        // Throws NumberFormatException on text that is not hex.
        return Integer.parseInt(twoDigits, 16);
    }
}
