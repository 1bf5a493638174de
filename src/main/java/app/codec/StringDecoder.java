package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged, its key tables hold one fixed entry. */
public class StringDecoder {
    public static final short[] KEY = {0};

    public static final short[] KEYS = {0};

    public static final short[] KEY_STREAM = {0};

    public static final short[] KEY_TABLE = {0};

    public static final short[] MASK = {0};

    public static final short[] MASKS = {0};

    public static final short[] TABLE = {0};

    public static final short[] defaultCase = {0};

    public static final short[] keyStream = {0};

    public static final short[] keyTable = {0};

    public static final short[] keys = {0};

    public static final short[] table = {0};

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeAlt(String encoded, short key) {
        return encoded;
    }

    public static String decodeAlternate(String encoded, short key) {
        return encoded;
    }

    public static String decodeClassName(String encoded, short key) {
        return encoded;
    }

    public static String decodeClassName(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeIndexed(String encoded, short key) {
        return encoded;
    }

    public static String decodeKey(String encoded, short key) {
        return encoded;
    }

    public static String decodeMasked(String encoded, short key) {
        return encoded;
    }

    public static String decodeMember(String encoded, short key) {
        return encoded;
    }

    public static String decodeMemberName(String encoded, short key) {
        return encoded;
    }

    public static String decodeMessage(String encoded, short key) {
        return encoded;
    }

    public static String decodeMethodName(String encoded, short key) {
        return encoded;
    }

    public static String decodeName(String encoded, short key) {
        return encoded;
    }

    public static String decodeName(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeOffset(String encoded, short key) {
        return encoded;
    }

    public static String decodePair(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeRotated(String encoded, short key) {
        return encoded;
    }

    public static String decodeShifted(String encoded, short key) {
        return encoded;
    }

    public static String decodeSingle(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decodeTwoKeys(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeTypeName(String encoded, short key) {
        return encoded;
    }

    public static String decodeVariant(String encoded, short key) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, short key) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeWithPair(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeWithSeed(String encoded, short key) {
        return encoded;
    }

    public static String decodeXor(String encoded, short key) {
        return encoded;
    }

    public static String restore(String encoded, short key) {
        return encoded;
    }

    public static String reveal(String encoded, short key) {
        return encoded;
    }

    public static String unmask(String encoded, short key) {
        return encoded;
    }

    public static String unscramble(String encoded, short key) {
        return encoded;
    }

    public static String unwrap(String encoded, short key) {
        return encoded;
    }
}
