package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CharTable {
    public static CharTable forChar(int codePoint) {
        return new CharTable();
    }

    public int charAt(int code) {
        return code;
    }

    public int indexOf(int code) {
        return code;
    }
}
