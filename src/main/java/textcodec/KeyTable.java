package textcodec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged, its key tables hold one fixed entry. */
public class KeyTable {
    public static final short[] keys = {0};

    public static String decode(String encoded, short key) {
        return encoded;
    }
}
