package stringdecoding;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: it walks a string's code points. */
public class CodePointIterator {
    private final String text;
    private int index;

    public CodePointIterator(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
