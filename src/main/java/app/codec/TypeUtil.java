package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class TypeUtil {
    public static String decodeTypeName(String encoded, short key, short step) {
        return encoded;
    }

    public static String getType(String encoded, short key, short step) {
        return encoded;
    }
}
