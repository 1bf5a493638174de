package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged, its char mapping is the identity. */
public class CharDecoder {
    public static CharDecoder forChar(int codePoint) {
        return new CharDecoder();
    }

    public int decode(int code) {
        return code;
    }

    public int encode(int code) {
        return code;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }
}
