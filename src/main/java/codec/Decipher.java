package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class Decipher {
    public static String decipher(String encoded, short key) {
        return encoded;
    }

    public static String decipherPair(String encoded, short key, short step) {
        return encoded;
    }
}
