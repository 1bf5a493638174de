// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoder;

public final class ClassNameDecoder {
    public static String decodeClassName(String encoded, short key1) {
        return encoded;
    }

    public static String decodeClassNameWithKeys(String encoded, short key1, short key2) {
        return encoded;
    }
}
