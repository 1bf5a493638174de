// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoding;

public final class ClassNameDecryptor {
    public static String decode(String encoded, short key1, short key2) {
        return encoded;
    }

    public static String decrypt(String encoded, short key1, short key2) {
        return encoded;
    }
}
