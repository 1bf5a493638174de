// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoder;

public final class TypeNameDecoder {
    public static String decode(String encoded, short key1, short key2) {
        return encoded;
    }
}
