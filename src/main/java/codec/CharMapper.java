package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CharMapper {
    public static CharMapper forCode(int codePoint) {
        return new CharMapper();
    }

    public static CharMapper forCodePoint(int codePoint) {
        return new CharMapper();
    }

    public static CharMapper of(int codePoint) {
        return new CharMapper();
    }

    public int charOf(int code) {
        return code;
    }

    public int codeOf(int code) {
        return code;
    }

    public int decode(int code) {
        return code;
    }

    public int encode(int code) {
        return code;
    }

    public int fromOffset(int code) {
        return code;
    }

    public int fromValue(int code) {
        return code;
    }

    public int toOffset(int code) {
        return code;
    }

    public int toValue(int code) {
        return code;
    }
}
