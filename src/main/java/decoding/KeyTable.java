// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoding;

public final class KeyTable {
    public static final short[] KEYS = {0};

    public static final short[] keyTable = {0};

    public static final short[] keys = {0};

    public static String decode(String encoded, short key1) {
        return encoded;
    }

    public static String decodeKey(String encoded, short key1) {
        return encoded;
    }

    public static String decodeKey(String encoded, short key1, short key2, short key3) {
        return encoded;
    }

    public static String decodeKeyFallback(String encoded, short key1) {
        return encoded;
    }

    public static String decodeKeyFallback(String encoded, short key1, short key2) {
        return encoded;
    }

    public static String decodeMessage(String encoded, short key1) {
        return encoded;
    }

    public static String decodeMessage(String encoded, short key1, short key2) {
        return encoded;
    }

    public static String decodeMethodName(String encoded, short key1) {
        return encoded;
    }

    public static String decodeName(String encoded, short key1) {
        return encoded;
    }

    public static String decodeText(String encoded, short key1) {
        return encoded;
    }

    public static String decodeText(String encoded, short key1, short key2, short key3) {
        return encoded;
    }

    public static String decodeTypeName(String encoded, short key1) {
        return encoded;
    }
}
