package guard;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class GlyphCodec {
    public static GlyphCodec of(int codePoint) {
        return new GlyphCodec();
    }

    public int decode(int code) {
        return code;
    }

    public int encode(int code) {
        return code;
    }
}
