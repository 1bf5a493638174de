package stringcipher;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged, its key tables hold one fixed entry. */
public class KeyTableDecoder {
    public static final short[] KEY_TABLE = {0};

    public static String decode(String encoded, short key) {
        return encoded;
    }
}
