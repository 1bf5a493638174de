/*
 * Static helpers convert between byte arrays and ints or longs in big- or little-endian order,
 * shifting eight bits per byte, with no shared state.
 */
package app.codec;

public class ByteArrays {
    public static int readIntBigEndian(byte[] array, int offset, int length) {
        if (offset + length > array.length) throw new IllegalArgumentException();
        int result = 0;
        for (int i = 0; i < length; i++) {
            // Earlier bytes end up higher: {0x01, 0x02} gives 0x0102, which is 258. Past four
            // bytes, the earliest bytes are shifted out.
            result = (result << 8) | (array[offset + i] & 0xFF);
        }
        return result;
    }

    public static int readIntLittleEndian(byte[] array, int offset, int length) {
        // At most four bytes fit into an int.
        if (offset + length > array.length || length > 4) throw new IllegalArgumentException();
        int result = 0;
        // Walking backwards puts the last byte highest: {0x01, 0x02} gives 0x0201, which is 513.
        for (int i = offset + length - 1; i >= offset; i--) {
            result = (result << 8) | (array[i] & 0xFF);
        }
        return result;
    }

    public static void writeIntLittleEndian(final int value, final byte[] sink, final int sinkOffset, final int length) {
        int f = length;
        int k = value;
        int i = sinkOffset;
        while (true) {
            final int j = 0;
            if (!(f > j)) break;
            // The low byte goes first, so value 0x0102 with length 2 writes {0x02, 0x01}.
            sink[i] = (byte) k;
            k >>= 8;
            // f & ~0 is f and f | 0xFFFFFFFF is -1, so this decrements f.
            f = (f & ~0) + (f | 0xFFFFFFFF);
            i++;
        }
    }

    public static long readLongBigEndian(final byte[] array, final int offset) {
        final int length = 8;

        long f = 0;
        for (int i = 0; i < length; i++) {
            // The shift uses length, which is eight, one byte's width, so eight bytes fill all 64
            // bits.
            f = (f << length) | (array[offset + i] & 0xFF);
        }

        return f;
    }
}
