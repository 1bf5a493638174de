package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged, its key tables hold one fixed entry. */
public class TableDecoder {
    public static final short[] KEYS = {0};

    public static final short[] KEY_TABLE = {0};

    public static final short[] TABLE = {0};

    public static final short[] keyTable = {0};

    public static final short[] keys = {0};

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeClassName(String encoded, short key) {
        return encoded;
    }

    public static String decodeIndexed(String encoded, short key) {
        return encoded;
    }

    public static String decodeName(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decodeType(String encoded, short key) {
        return encoded;
    }

    public static String decodeTypeName(String encoded, short key) {
        return encoded;
    }
}
