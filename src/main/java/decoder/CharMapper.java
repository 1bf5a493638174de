// Compile-only stand-in for a hidden-string helper that decodes nothing: a plain code-point mapper (identity mapping).
package decoder;

public final class CharMapper {
    public static CharMapper forCodePoint(int codePoint) {
        return new CharMapper();
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
