package xh;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class CheckMessageTable {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeName(String encoded, short key) {
        return encoded;
    }

    public static String decodeNameWithSeeds(String encoded, short key, short step) {
        return encoded;
    }
}
