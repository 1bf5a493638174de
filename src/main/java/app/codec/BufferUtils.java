package app.codec;

import java.nio.ByteBuffer;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged, its key tables hold one fixed entry. */
public class BufferUtils {
    public static final short[] KEY_TABLE = {0};

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeMasked(String encoded, short key) {
        return encoded;
    }

    public static String decodeName(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeScaled(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, short key) {
        return encoded;
    }

    /** Throws IllegalArgumentException unless the buffer is little-endian. */
    public static void checkByteOrder(ByteBuffer buffer) {
        ClassNameDecoder3.checkLittleEndian(buffer);
    }
}
