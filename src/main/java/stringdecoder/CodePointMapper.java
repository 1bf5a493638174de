package stringdecoder;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CodePointMapper {
    public static CodePointMapper of(int codePoint) {
        return new CodePointMapper();
    }

    public int fromValue(int code) {
        return code;
    }

    public int toValue(int code) {
        return code;
    }
}
