package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class ClassNameDecoder4 {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeClassName(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeName(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, short key, short step) {
        return encoded;
    }
}
