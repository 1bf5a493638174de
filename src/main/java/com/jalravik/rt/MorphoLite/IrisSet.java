package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/** The iris slots of a registration, added one per location. */
public class IrisSet extends BiometricSet {
  public IrisSet(final ByteBuffer cPtr, final Item parentScope, final long id) {
    super(cPtr, parentScope, id);
  }

  @Override
  public BiometricModality getType() {
    return BiometricModality.IRIS;
  }

  public IrisSlot add(final int location) {
    IrisSlot slot = new IrisSlot(MLJNI.IrisSet_add(pointer(), location), m_o_Container, BiometricLocation.valueOf(location));
    m_o_Slots.add(slot);
    return slot;
  }
}
