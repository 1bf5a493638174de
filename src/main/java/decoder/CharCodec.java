// Compile-only stand-in for a hidden-string helper that decodes nothing: a plain code-point mapper (identity mapping).
package decoder;

public final class CharCodec {
    public static CharCodec forChar(int codePoint) {
        return new CharCodec();
    }

    public static CharCodec forChar(char codePoint) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(int codePoint) {
        return new CharCodec();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
