package app.codec;

import java.nio.ByteBuffer;

/** A block found in the archive's signing block, with the offsets of the archive parts around it. */
public class ChunkRef {
    public final BlockKind kind;
    public final ByteBuffer headerBuffer;
    public final long bufferStartOffset;
    public final long eocdStartPos;
    public final long cdStart;
    public final ByteBuffer cdBuffer;

    public ChunkRef(BlockKind kind, ByteBuffer headerBuffer, long bufferStartOffset, long eocdStartPos, long cdStart,
                    ByteBuffer cdBuffer) {
        this.kind = kind;
        this.headerBuffer = headerBuffer;
        this.bufferStartOffset = bufferStartOffset;
        this.eocdStartPos = eocdStartPos;
        this.cdStart = cdStart;
        this.cdBuffer = cdBuffer;
    }
}
