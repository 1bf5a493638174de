package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class GlyphMapper {
    public static GlyphMapper of(int codePoint) {
        return new GlyphMapper();
    }

    public int fromIndex(int code) {
        return code;
    }

    public int toIndex(int code) {
        return code;
    }
}
