/*
 * Holds a native array of fingerprint templates and exposes it as a read-only List whose elements
 * are wrappers tied to the array. create builds the native array from any Java list by copying
 * each template's binary data and format code into a slot. Callers release the array with delete,
 * and after that pointer() and every list method throw IllegalStateException.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

/**
 * Implementation of java.util.List that contains a list of FingerPrintTemplate
 * 
 * @extends java.util.AbstractList<FingerPrintTemplate>
 * 
 */
public class FingerPrintTemplateArray extends AbstractList<FingerPrintTemplate> {

  public ByteBuffer pointer;

  public ByteBuffer pointer() {
    if (pointer == null)
      throw new IllegalStateException();
    return pointer;
  }

  static public ByteBuffer pointer(final FingerPrintTemplateArray p_o_Instance) {
    return (p_o_Instance == null ? null : p_o_Instance.pointer());
  }

  public FingerPrintTemplateArray(final ByteBuffer p_o_Pointer) {
    pointer = p_o_Pointer;
  }

  public synchronized void delete() {
    if (pointer != null) {
      MLJNI.delete_FingerPrintTemplateArray(pointer());
    }
    pointer = null;
  }

  @Override
  public FingerPrintTemplate get(final int p_i_Index) {
    return new FingerPrintTemplate(MLJNI.FingerPrintTemplateArray_get(pointer(), p_i_Index), this);
  }

  @Override
  public int size() {
    return MLJNI.FingerPrintTemplateArray_size(pointer());
  }

  static public FingerPrintTemplateArray create(List<FingerPrintTemplate> p_o_List) {
    // The native array is sized from the list first and then filled at indexes 0 to size-1 in
    // iteration order; for three templates, slots 0, 1 and 2.
    ByteBuffer l_o_Pointer = MLJNI.new_FingerPrintTemplateArray(p_o_List.size());
    FingerPrintTemplateArray l_o_Ret = new FingerPrintTemplateArray(l_o_Pointer);
    int i = 0;
    for (FingerPrintTemplate i_o_FingerPrint : p_o_List) {
      MLJNI.FingerPrintTemplateArray_setTemplate(l_o_Pointer, i++,
          i_o_FingerPrint.getTemplateBuffer(), i_o_FingerPrint.getFormat().value());
    }
    return l_o_Ret;
  }

}
