package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/** The finger slots of a registration, added one per location. */
public class FingerSet extends BiometricSet {
  public FingerSet(final ByteBuffer cPtr, final Item parentScope, final long id) {
    super(cPtr, parentScope, id);
  }

  @Override
  public BiometricModality getType() {
    return BiometricModality.FRICTIONRIDGE;
  }

  public FingerSlot add(final int location) {
    FingerSlot slot = new FingerSlot(MLJNI.FingerSet_add(pointer(), location), m_o_Container, BiometricLocation.valueOf(location));
    m_o_Slots.add(slot);
    return slot;
  }
}
