// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoding;

public final class StringDecoderLj {
    public static String decode(String encoded, short key1) {
        return encoded;
    }

    public static String decode(String encoded, short key1, short key2) {
        return encoded;
    }

    public static String decodeDouble(String encoded, short key1, short key2) {
        return encoded;
    }

    public static String decodePair(String encoded, short key1, short key2) {
        return encoded;
    }

    public static String decodePair(String encoded, short key1, short key2, short key3, short key4, short key5, short key6) {
        return encoded;
    }

    public static String decodeSingle(String encoded, short key1) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, short key1, short key2) {
        return encoded;
    }
}
