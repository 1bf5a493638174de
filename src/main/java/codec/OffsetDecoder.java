package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class OffsetDecoder {
    public static String decodeOffset(String encoded, short key) {
        return encoded;
    }

    public static String decodePaired(String encoded, short key, short step) {
        return encoded;
    }
}
