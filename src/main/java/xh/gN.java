package xh;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: it walks a string's code points. */
public class gN {
    private final String text;
    private int index;

    public gN(String text) {
        this.text = text;
    }

    public int QN() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public boolean ZN() {
        return index < text.length();
    }
}
