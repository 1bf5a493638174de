/*
 * Holds a native statistics handle, either passed in or allocated by new_Stats(), and reads
 * extraction and matching times through it.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

public class Stats {
  public ByteBuffer pointer;
  public static ByteBuffer pointer(Stats instance) { return (instance == null) ? null : instance.pointer(); }
  public ByteBuffer pointer()
  {
    if(pointer == null)
    {
      throw new java.lang.IllegalStateException();
    }
    return (pointer);
  }

  public Stats(final ByteBuffer pointer) {
    this.pointer = pointer;
  }

  public Stats() {
    pointer = MLJNI.new_Stats();
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Only drops the Java reference; afterwards the getters throw IllegalStateException.
   */
  public synchronized void delete() {
    pointer = null;
  }

  public double getM_timeExtract() {
    return (MLJNI.Stats_m_timeExtract_get(pointer()));
  }

  public double getM_timeMatch() {
    return (MLJNI.Stats_m_timeMatch_get(pointer()));
  }
}
