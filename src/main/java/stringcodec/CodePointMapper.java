// Compile-only stand-in for a hidden-string helper that decodes nothing: a plain code-point mapper (identity mapping).
package stringcodec;

public final class CodePointMapper {
    public static CodePointMapper forCodePoint(int codePoint) {
        return new CodePointMapper();
    }

    public static CodePointMapper of(int codePoint) {
        return new CodePointMapper();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
