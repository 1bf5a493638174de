package u2f;

/**
 * Implementations build the flat byte layout of a message whose counter sits between the control
 * byte and the trailing bytes.
 */
public interface MessageEncoder {

    /**
     * <p>
     * Encodes the provided parameters into a single byte array.
     * </p>
     *
     * @param cid
     * the leading bytes.
     * @param control
     * the control byte.
     * @param counter
     * the counter, written as a big-endian int.
     * @param signature
     * the trailing bytes.
     *
     * @return the concatenation of all parts.
     */
    byte[] encode(byte[] cid, byte control, int counter, byte[] signature);

}
