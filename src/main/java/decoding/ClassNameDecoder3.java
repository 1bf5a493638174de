// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoding;

public final class ClassNameDecoder3 {
    public static String decode(String encoded, short key1) {
        return encoded;
    }

    public static String decode(String encoded, short key1, short key2) {
        return encoded;
    }

    public static String decode(String encoded, short key1, short key2, short key3, short key4) {
        return encoded;
    }
}
