package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: it walks a string's code points. */
public class GK {
    private final String text;
    private int index;

    public GK(String text) {
        this.text = text;
    }

    public boolean lZ() {
        return index < text.length();
    }

    public int JZ() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
