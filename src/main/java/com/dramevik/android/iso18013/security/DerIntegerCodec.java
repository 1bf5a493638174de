/*
 * Produces DER INTEGER encodings from big-endian unsigned byte arrays and joins byte arrays end to
 * end in list order. SEQUENCE_TAG holds the DER SEQUENCE tag byte.
 */
package com.dramevik.android.iso18013.security;

import java.util.ArrayList;

public class DerIntegerCodec {

  public static final byte[] SEQUENCE_TAG = new byte[] {
      (byte) 0x30
  };

  public static byte[] encodeInteger(byte[] input) {
    int i = 0;
    while (i < input.length && input[i] == 0) i++;   // skip leading zero bytes
    if (i == input.length) return new byte[] {
      (byte) 0x02,   // DER INTEGER tag
      (byte) 0x01,   // 1 octet length of DER integer
      (byte) 0x00
    };
    // A set top bit would read as negative in DER, so one zero pad byte is added, and the new
    // array already holds zero there. Example: {0x00, 0x80} gives {0x02, 0x02, 0x00, 0x80}.
    boolean flag = ((int) input[i] & 0x80) != 0;
    byte[] result = new byte[2 + (input.length - i) + (flag ? 1 : 0)];
    result[0] = (byte) 0x02;
    result[1] = (byte) ((flag ? 1 : 0) + (input.length - i));
    System.arraycopy(input, i, result, 2 + (flag ? 1 : 0), input.length - i);
    return result;
  }

  public static byte[] concatenate(ArrayList<byte[]> temp) {
    int totalLength = 0;
    for (byte[] array : temp) totalLength += array.length;
    byte[] result = new byte[totalLength];
    int startIndex = 0;
    for (byte[] array : temp) {
      System.arraycopy(array, 0, result, startIndex, array.length);
      startIndex += array.length;
    }
    return result;
  }
}
