// Compile-only stand-in for a hidden-string helper that decodes nothing: a plain code-point mapper (identity mapping).
package decoding;

public final class CodePointMapper {
    public static CodePointMapper forCodePoint(int codePoint) {
        return new CodePointMapper();
    }

    public static CodePointMapper of(int codePoint) {
        return new CodePointMapper();
    }

    public int codePointOf(int value) {
        return value;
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

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int getOffset(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
