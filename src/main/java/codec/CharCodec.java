package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class CharCodec {
    public static CharCodec forChar(int codePoint) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(int codePoint) {
        return new CharCodec();
    }

    public static CharCodec of(int codePoint) {
        return new CharCodec();
    }

    public int decode(int code) {
        return code;
    }

    public int encode(int code) {
        return code;
    }

    public int fromCode(int code) {
        return code;
    }

    public int read(int code) {
        return code;
    }

    public int toCode(int code) {
        return code;
    }

    public int write(int code) {
        return code;
    }
}
