package stringcipher;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CodePointMapper {
    public static CodePointMapper of(int codePoint) {
        return new CodePointMapper();
    }

    public int fromOffset(int code) {
        return code;
    }

    public int toOffset(int code) {
        return code;
    }
}
