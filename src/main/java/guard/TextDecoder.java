package guard;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class TextDecoder {
    public static String decodeWithKeys(String encoded, short key, short step) {
        return encoded;
    }
}
