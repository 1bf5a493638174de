package com.dramevik.license.android.sdk.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/*
 * This class contains string utility methods
 * Such as base64 encode/decode and byte count formatting.
 */

public class StringUtils {

    public static final String TAG = "StringUtils";

    public static byte[] encodeToBase64ReturnByteArray(byte[] b) {
        return Base64.encode(b, Base64.NO_WRAP);
    }

    public static String encodeToBase64(byte[] b) {
        byte[] encoded = Base64.encode(b, Base64.NO_WRAP);
        return new String(encoded, Charset.forName("UTF-8"));
    }

    public static String encodeToBase64(String s) {
        return encodeToBase64(s.getBytes(Charset.forName("UTF-8")));
    }

    public static String decodeFromBase64(String b) {
        byte[] decoded = Base64.decode(b.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
        return new String(decoded);
    }

    public static byte[] decodeFromBase64ToByteArray(String b) {
        return Base64.decode(b.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + "";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "" : "").charAt(exp-1) + (si ? "" : "");
        return String.format("", bytes / Math.pow(unit, exp), pre);
    }

}
