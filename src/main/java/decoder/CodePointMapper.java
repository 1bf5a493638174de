// Compile-only stand-in for a hidden-string helper that decodes nothing: a plain code-point mapper (identity mapping).
package decoder;

public final class CodePointMapper {
    public static CodePointMapper forCodePoint(int codePoint) {
        return new CodePointMapper();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
