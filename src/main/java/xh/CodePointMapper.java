package xh;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CodePointMapper {
    public static CodePointMapper forCodePoint(int codePoint) {
        return new CodePointMapper();
    }

    public static CodePointMapper of(int codePoint) {
        return new CodePointMapper();
    }

    public int codePointOf(int code) {
        return code;
    }

    public int decode(int code) {
        return code;
    }

    public int encode(int code) {
        return code;
    }

    public int fromIndex(int code) {
        return code;
    }

    public int fromOffset(int code) {
        return code;
    }

    public int fromValue(int code) {
        return code;
    }

    public int getOffset(int code) {
        return code;
    }

    public int toIndex(int code) {
        return code;
    }

    public int toOffset(int code) {
        return code;
    }

    public int toValue(int code) {
        return code;
    }

    public int valueOf(int code) {
        return code;
    }
}
