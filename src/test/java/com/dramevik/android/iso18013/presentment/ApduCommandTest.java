package com.dramevik.android.iso18013.presentment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ApduCommandTest {

  private static byte[] b(int... v) {
    byte[] out = new byte[v.length];
    for (int i = 0; i < v.length; i++) out[i] = (byte) v[i];
    return out;
  }

  @Test
  public void parsesSelectNdefApplication() throws Exception {
    // ISO 7816-4 SELECT by AID of the NFC Forum Type 4 tag application, with Le.
    byte[] select = b(0x00, 0xA4, 0x04, 0x00, 0x07, 0xD2, 0x76, 0x00, 0x00, 0x85, 0x01, 0x01, 0x00);
    ApduCommand cmd = new ApduCommand(select);
    assertEquals((byte) 0xA4, cmd.getIns());
    assertEquals((byte) 0x04, cmd.getP1());
    assertEquals((byte) 0x00, cmd.getP2());
    assertEquals((byte) 0x07, cmd.getLc());
    assertArrayEquals(b(0xD2, 0x76, 0x00, 0x00, 0x85, 0x01, 0x01), cmd.getData());
    assertTrue(cmd.sameAs(select.clone()));
  }

  @Test
  public void lcBeyondCommandGivesEmptyDataAndShortCommandIsRejected() throws Exception {
    // lc 0xFF is read unsigned (255), more than the command holds.
    assertEquals(0, new ApduCommand(b(0x00, 0xB0, 0x00, 0x00, 0xFF, 0x01)).getData().length);
    try {
      new ApduCommand(b(0x00, 0xA4, 0x04));
      fail("expected CoreRuntimeFailure");
    } catch (LegacyCoreException.CoreRuntimeFailure e) {
      assertEquals(1109, e.getErrorCode());
    }
  }
}
