/*
 * Writes cid, the control byte, the counter as four big-endian bytes, then signature, into an
 * exactly sized array; a 4-byte cid puts signature at offset 9.
 */
package u2f;

import java.nio.ByteBuffer;

public final class MessageEncoderImpl implements MessageEncoder {

    @Override
    public final byte[] encode(final byte[] cid, final byte control, final int counter, final byte[] signature) {
        byte[] formattedRawMessage = new byte[cid.length + Byte.BYTES + Integer.BYTES + signature.length];
        ByteBuffer.wrap(formattedRawMessage).put(cid).put(control).putInt(counter).put(signature);
        return formattedRawMessage;
    }

}
