package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class TextDecoderEpsilon {
    public static String decodePair(String encoded, short key, short step) {
        return encoded;
    }
}
