// Compile-only stand-in for a hidden-string helper that decodes nothing: a plain code-point cursor (identity mapping).
package decoding;

public final class CharCursor {
    private final String text;
    private int index;

    public CharCursor(String text) {
        this.text = text;
    }

    public static CharCursor of(int codePoint) {
        return new CharCursor();
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    private CharCursor() {
        this("");
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
