package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged, its seeds are a fixed value, its key tables hold one fixed entry. */
public class KeyTable {
    public static final short[] KEY = {0};

    public static final short[] KEYS = {0};

    public static final short[] MASKS = {0};

    public static final short[] TABLE = {0};

    public static final short[] keys = {0};

    public static final short[] table = {0};

    public static int computeSeedHash() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeAlpha(String encoded, short key) {
        return encoded;
    }

    public static String decodeBeta(String encoded, short key) {
        return encoded;
    }

    public static String decodeClassName(String encoded, short key) {
        return encoded;
    }

    public static String decodeDelta(String encoded, short key) {
        return encoded;
    }

    public static String decodeExtended(String encoded, short key) {
        return encoded;
    }

    public static String decodeGamma(String encoded, short key) {
        return encoded;
    }

    public static String decodeIndexed(String encoded, short key) {
        return encoded;
    }

    public static String decodeKeyText(String encoded, short key) {
        return encoded;
    }

    public static String decodeKeyed(String encoded, short key) {
        return encoded;
    }

    public static String decodeMasked(String encoded, short key) {
        return encoded;
    }

    public static String decodeMethodName(String encoded, short key) {
        return encoded;
    }

    public static String decodeName(String encoded, short key) {
        return encoded;
    }

    public static String decodeShifted(String encoded, short key) {
        return encoded;
    }

    public static String decodeSingle(String encoded, short key) {
        return encoded;
    }

    public static String decodeSymbol(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decodeVariant(String encoded, short key) {
        return encoded;
    }

    public static String restore(String encoded, short key) {
        return encoded;
    }

    public static String reveal(String encoded, short key) {
        return encoded;
    }

    public static String unfold(String encoded, short key) {
        return encoded;
    }

    public static String unpack(String encoded, short key) {
        return encoded;
    }

    public static String unscramble(String encoded, short key) {
        return encoded;
    }

    public static String unwrap(String encoded, short key) {
        return encoded;
    }
}
