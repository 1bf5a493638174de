// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoder;

public final class KeyTable {
    public static final short[] KEYS = {0};

    public static final short[] keys = {0};

    public static final short[] values = {0};

    public static String decodeClassName(String encoded, short key1) {
        return encoded;
    }

    public static String decodeMethodName(String encoded, short key1) {
        return encoded;
    }

    public static String decodeText(String encoded, short key1) {
        return encoded;
    }
}
