package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class KeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeClass(String encoded, short key) {
        return encoded;
    }

    public static String decodeMember(String encoded, short key) {
        return encoded;
    }
}
