package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/** The face slots of a registration, added one per location. */
public class FaceSet extends BiometricSet {
  public FaceSet(final ByteBuffer cPtr, final Item parentScope, final long id) {
    super(cPtr, parentScope, id);
  }

  @Override
  public BiometricModality getType() {
    return BiometricModality.FACE;
  }

  public FaceSlot add(final int location) {
    FaceSlot slot = new FaceSlot(MLJNI.FaceSet_add(pointer(), location), m_o_Container, BiometricLocation.valueOf(location));
    m_o_Slots.add(slot);
    return slot;
  }
}
