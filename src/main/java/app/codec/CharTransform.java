package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged, its char mapping is the identity. */
public class CharTransform {
    public static CharTransform forChar(int codePoint) {
        return new CharTransform();
    }

    public static CharTransform forCode(int codePoint) {
        return new CharTransform();
    }

    public static CharTransform forCodePoint(int codePoint) {
        return new CharTransform();
    }

    public static CharTransform of(int codePoint) {
        return new CharTransform();
    }

    public static CharTransform select(int codePoint) {
        return new CharTransform();
    }

    public int charOf(int code) {
        return code;
    }

    public int codeOf(int code) {
        return code;
    }

    public int decode(int code) {
        return code;
    }

    public int decodeValue(int code) {
        return code;
    }

    public int encode(int code) {
        return code;
    }

    public int encodeValue(int code) {
        return code;
    }

    public int fromCode(int code) {
        return code;
    }

    public int fromIndex(int code) {
        return code;
    }

    public int fromNumber(int code) {
        return code;
    }

    public int fromOffset(int code) {
        return code;
    }

    public int fromValue(int code) {
        return code;
    }

    public int read(int code) {
        return code;
    }

    public int toChar(int code) {
        return code;
    }

    public int toCode(int code) {
        return code;
    }

    public int toCodePoint(int code) {
        return code;
    }

    public int toIndex(int code) {
        return code;
    }

    public int toNumber(int code) {
        return code;
    }

    public int toOffset(int code) {
        return code;
    }

    public int toValue(int code) {
        return code;
    }

    public int write(int code) {
        return code;
    }

    public static String decodeWithKey(String encoded, short key) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, short key, short step) {
        return encoded;
    }
}
