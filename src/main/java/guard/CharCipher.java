package guard;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CharCipher {
    public static CharCipher of(int codePoint) {
        return new CharCipher();
    }

    public int fromCode(int code) {
        return code;
    }

    public int toCode(int code) {
        return code;
    }
}
