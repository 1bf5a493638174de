package com.dramevik.android.iso18013.security.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class AsnIntegerEncoderTest {

  @Test
  public void highBitGetsZeroPrefixAndShortFormLength() {
    byte[] r = new byte[32];
    Arrays.fill(r, (byte) 0x11);
    r[0] = (byte) 0x80;
    byte[] enc = AsnIntegerEncoder.encodeInteger(r);
    assertEquals(35, enc.length);
    assertArrayEquals(new byte[] {0x02, 0x21, 0x00, (byte) 0x80}, Arrays.copyOf(enc, 4));

    byte[] plain = AsnIntegerEncoder.encodeInteger(new byte[] {0x7F, 0x01});
    assertArrayEquals(new byte[] {0x02, 0x02, 0x7F, 0x01}, plain);
  }

  @Test
  public void longContentUsesTwoByteLongFormLength() {
    byte[] big = new byte[300];
    Arrays.fill(big, (byte) 0x01);
    byte[] enc = AsnIntegerEncoder.encodeInteger(big);
    assertEquals(304, enc.length);
    assertArrayEquals(new byte[] {0x02, (byte) 0x82, 0x01, 0x2C, 0x01}, Arrays.copyOf(enc, 5));
  }
}
