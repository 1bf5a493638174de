package encoding;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class StringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
