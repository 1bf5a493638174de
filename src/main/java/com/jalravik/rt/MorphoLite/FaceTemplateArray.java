/*
 * Exposes a native face template array as a read-only java.util.List: size and get read the native
 * side through the handle, and each element comes back as a FaceTemplate wrapper tied to this
 * array.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;

/**
 * 
 * Implementation of java.util.List that contains a list of FaceTemplate.
 * 
 * @extends java.util.AbstractList<FaceTemplate>
 * 
 */
public class FaceTemplateArray extends AbstractList<FaceTemplate> {

  public ByteBuffer m_o_Pointer;

  public ByteBuffer pointer() {
    if (m_o_Pointer == null)
      throw new IllegalStateException();
    return m_o_Pointer;
  }

  static public ByteBuffer pointer(final FaceTemplateArray p_o_Instance) {
    return (p_o_Instance == null ? null : p_o_Instance.pointer());
  }

  public FaceTemplateArray(final ByteBuffer p_o_Pointer) {
    m_o_Pointer = p_o_Pointer;
  }

  public synchronized void delete() {
    if (m_o_Pointer != null) {
      MLJNI.delete_FaceTemplateArray(pointer());
    }
    m_o_Pointer = null;
  }

  @Override
  public FaceTemplate get(final int p_i_Index) {
    // Passing this as the container makes the element's delete skip freeing its native object,
    // because that memory belongs to the array.
    return new FaceTemplate(MLJNI.FaceTemplateArray_get(pointer(), p_i_Index), this);
  }

  @Override
  public int size() {
    return MLJNI.FaceTemplateArray_size(pointer());
  }

}
