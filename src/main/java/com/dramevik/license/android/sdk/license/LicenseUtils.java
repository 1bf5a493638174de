/*
 * Static helpers for license time and byte handling: a clock counted in 30-second intervals, which
 * Expiry uses, a lowercase hex encoder, and a builder for a fixed-layout byte block.
 */
package com.dramevik.license.android.sdk.license;

public abstract class LicenseUtils {
    // static strings for hex conversion

    //--------------------------
    public final static char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    //--------------------------
    public static byte[] formOathDerivationData(long intervals, byte[] hashBytesSizeLength) {
        // For an n-byte input the result is n+9 bytes: byte 1 = 1, bytes 3–6 hold intervals most
        // significant first, the input is copied to 7..n+6, byte n+7 = 1, and all others stay 0.
        // For n = 4 the result is 13 bytes.
        byte[] HMAC_DATA = new byte[hashBytesSizeLength.length + 9];
        HMAC_DATA[1] = 1;
        HMAC_DATA[3] = (byte) ((intervals & 0xFFFFFFFF) >> 24);
        HMAC_DATA[4] = (byte) ((intervals & 0xFFFFFFFF) >> 16);
        HMAC_DATA[5] = (byte) ((intervals & 0xFFFFFFFF) >> 8);
        HMAC_DATA[6] = (byte) ((intervals & 0xFFFFFFFF));
        System.arraycopy(hashBytesSizeLength, 0, HMAC_DATA, 7, hashBytesSizeLength.length);
        HMAC_DATA[hashBytesSizeLength.length + 7] = 1;
        return HMAC_DATA;
    }

    //--------------------------
    // number of 30 second intervals since the epoch
    public static long currentTimeIntervals() {
        // Integer division floors, so every millisecond within the same 30-second window gives the
        // same value.
        return System.currentTimeMillis() / 30000L;
    }

    /**
     * Creates a hex string from a byte array
     *
     * @param bytes raw input string
     * @return hex-String
     */
    public static String toHexString(final byte[] bytes) {
        // Null input gives null and an empty array gives an empty string; each byte becomes two
        // lowercase digits, so -1 becomes "ff".
        if (bytes == null) {
            return null;
        }
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = HEX_CHARS[v >> 4];
            hexChars[i * 2 + 1] = HEX_CHARS[v & 0x0F];
        }
        return new String(hexChars);
    }
}
