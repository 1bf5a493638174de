package app.codec;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class SliceReader {
    /** Returns the next size bytes of source as a buffer in its byte order and moves source past them. */
    public static ByteBuffer readSlice(ByteBuffer source, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("size: " + size);
        }
        int limit = source.limit();
        int end = source.position() + size;
        if (end < source.position() || end > limit) {
            throw new BufferUnderflowException();
        }
        source.limit(end);
        ByteBuffer slice = source.slice();
        slice.order(source.order());
        source.position(end);
        source.limit(limit);
        return slice;
    }
}
