package com.dramevik.android.iso18013.security.util;

import static org.junit.Assert.assertArrayEquals;

import co.nstant.in.cbor.model.UnsignedInteger;
import org.junit.Test;

/** SessionTranscriptBytes = #6.24(bstr .cbor [#6.24(bstr DE), #6.24(bstr EReaderKey), Handover]). */
public class SessionTranscriptTest {

  private static final byte[] DE = {(byte) 0xA1, 0x00, 0x01};
  private static final byte[] READER_KEY = {(byte) 0xA0};

  @Test
  public void transcriptWithoutHandoverEndsInNull() {
    byte[] expected = bytes(0xD8, 0x18, 0x4C,
        0x83, 0xD8, 0x18, 0x43, 0xA1, 0x00, 0x01, 0xD8, 0x18, 0x41, 0xA0, 0xF6);
    assertArrayEquals(expected,
        SecurityUtils.INSTANCE.buildSessionTranscriptBytes(READER_KEY, DE, new UnsignedInteger(7), false));
  }

  @Test
  public void transcriptWithHandoverEmbedsIt() {
    byte[] expected = bytes(0xD8, 0x18, 0x4C,
        0x83, 0xD8, 0x18, 0x43, 0xA1, 0x00, 0x01, 0xD8, 0x18, 0x41, 0xA0, 0x07);
    assertArrayEquals(expected,
        SecurityUtils.INSTANCE.buildSessionTranscriptBytes(READER_KEY, DE, new UnsignedInteger(7), true));
  }

  private static byte[] bytes(int... v) {
    byte[] out = new byte[v.length];
    for (int i = 0; i < v.length; i++) {
      out[i] = (byte) v[i];
    }
    return out;
  }
}
