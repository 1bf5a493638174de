package xr;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: it walks a string's code points. */
public class SZ {
    private final String text;
    private int index;

    public SZ(String text) {
        this.text = text;
    }

    public boolean pv() {
        return index < text.length();
    }

    public int Qv() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
