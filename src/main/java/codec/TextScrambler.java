package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class TextScrambler {
    public static String decodeWithKey(String encoded, short key) {
        return encoded;
    }
}
