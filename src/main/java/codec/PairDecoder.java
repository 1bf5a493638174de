package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class PairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeClassName(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeDouble(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeMessage(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodePaired(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeSingle(String encoded, short key) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, short key) {
        return encoded;
    }

    public static String decodeWithPair(String encoded, short key, short step) {
        return encoded;
    }
}
