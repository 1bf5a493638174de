package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

/**
 * Owns a native list of pin strings. It is freed once through delete() or finalization.
 */
public class PinList {
  public ByteBuffer pointer = null;
  /**
   * Throws after delete(), so every accessor below also fails on a released list.
   */
  public ByteBuffer pointer() {
    if(pointer == null)
      throw new IllegalStateException();
    return (pointer);
  }
  public static ByteBuffer pointer(PinList instance) { return (instance == null) ? null : instance.pointer(); }

  public PinList(final ByteBuffer pointer) {
      this.pointer = pointer;
  }

  @Override
  public void finalize()  {
    delete();
  }

  public synchronized void delete() {
    if(pointer != null) {
      MLJNI.delete_PinList(pointer);
      pointer = null;
    }
  }

  /**
   * Returns the number of pins contained in the list.
   */
  public long getNumPin() {
    return (MLJNI.PinList_getNumPin(pointer()));
  }

  /**
   * Returns the pin at the specified index in the list.
   * @param index index of the pin to return.
   */
  public String getPin(long index) {
    return (MLJNI.PinList_getPin(pointer(), index));
  }

  /**
   * Returns an immutable view of the pins contained in this list.
   * This method does not copy any data but makes use of lazy proxy mechanism.
   */
  public List<String> getPins()
  {
    // Each get() or size() call goes to native code, so the view reflects the live list and fails
    // once the list is deleted. size() truncates the long count to int.
    return (new AbstractList<String>()
    {
      @Override
      public String get(int index) { return (getPin(index)); }

      @Override
      public int size() { return ((int)getNumPin()); }
    });
  }
};
