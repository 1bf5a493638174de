package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CharShifter {
    public static CharShifter forChar(int codePoint) {
        return new CharShifter();
    }

    public int fromCode(int code) {
        return code;
    }

    public int toCode(int code) {
        return code;
    }
}
