package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CharMapper {
    public static CharMapper forCodePoint(int codePoint) {
        return new CharMapper();
    }

    public int fromIndex(int code) {
        return code;
    }

    public int fromValue(int code) {
        return code;
    }

    public int toIndex(int code) {
        return code;
    }

    public int toValue(int code) {
        return code;
    }
}
