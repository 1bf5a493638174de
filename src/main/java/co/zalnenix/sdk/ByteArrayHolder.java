package co.zalnenix.sdk;

/**
 * Holds a byte array.
 */
public class ByteArrayHolder {
  /**
   * Stores the caller's array reference directly, so changes made through either reference are
   * seen by both.
   */
  public byte[] data;
  public ByteArrayHolder(byte[] bytes) { data = bytes; }
}
