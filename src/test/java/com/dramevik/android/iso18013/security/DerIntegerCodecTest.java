package com.dramevik.android.iso18013.security;

import static org.junit.Assert.assertArrayEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class DerIntegerCodecTest {

  private static byte[] b(int... v) {
    byte[] out = new byte[v.length];
    for (int i = 0; i < v.length; i++) out[i] = (byte) v[i];
    return out;
  }

  @Test
  public void encodeIntegerIsMinimalAndNonNegative() {
    assertArrayEquals(b(0x02, 0x01, 0x7F), DerIntegerCodec.encodeInteger(b(0x00, 0x00, 0x7F)));
    assertArrayEquals(b(0x02, 0x02, 0x00, 0x80), DerIntegerCodec.encodeInteger(b(0x00, 0x80)));
    assertArrayEquals(b(0x02, 0x03, 0x00, 0xFF, 0x01), DerIntegerCodec.encodeInteger(b(0xFF, 0x01)));
    assertArrayEquals(b(0x02, 0x01, 0x00), DerIntegerCodec.encodeInteger(b(0x00, 0x00)));
    assertArrayEquals(b(0x02, 0x01, 0x00), DerIntegerCodec.encodeInteger(new byte[0]));
  }

  @Test
  public void concatenateJoinsPartsInOrder() {
    ArrayList<byte[]> parts = new ArrayList<>(Arrays.asList(
        DerIntegerCodec.SEQUENCE_TAG, b(0x06), DerIntegerCodec.encodeInteger(b(0x01)),
        DerIntegerCodec.encodeInteger(b(0x80))));
    assertArrayEquals(b(0x30, 0x06, 0x02, 0x01, 0x01, 0x02, 0x02, 0x00, 0x80),
        DerIntegerCodec.concatenate(parts));
    assertArrayEquals(new byte[0], DerIntegerCodec.concatenate(new ArrayList<byte[]>()));
  }
}
