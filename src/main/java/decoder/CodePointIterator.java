// Compile-only stand-in for a hidden-string helper that decodes nothing: a plain code-point cursor (identity mapping).
package decoder;

public final class CodePointIterator {
    private final String text;
    private int index;

    public CodePointIterator(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public boolean hasNextCodePoint() {
        return index < text.length();
    }

    public int nextCodePoint() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
