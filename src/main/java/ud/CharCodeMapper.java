package ud;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CharCodeMapper {
    public static CharCodeMapper forCode(int codePoint) {
        return new CharCodeMapper();
    }

    public int fromCode(int code) {
        return code;
    }

    public int toCode(int code) {
        return code;
    }

    public int toCodePoint(int code) {
        return code;
    }

    public int toValue(int code) {
        return code;
    }
}
