package stringdecoding;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CodePointCodec {
    public static CodePointCodec forCodePoint(int codePoint) {
        return new CodePointCodec();
    }

    public int fromOffset(int code) {
        return code;
    }

    public int toOffset(int code) {
        return code;
    }
}
