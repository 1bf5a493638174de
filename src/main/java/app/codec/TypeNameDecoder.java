package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class TypeNameDecoder {
    public static String decodeClassName(String encoded, short key) {
        return encoded;
    }
}
