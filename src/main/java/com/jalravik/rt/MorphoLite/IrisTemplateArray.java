package com.jalravik.rt.MorphoLite;

import java.util.AbstractList;

public class IrisTemplateArray extends AbstractList<IrisTemplate> {
   public java.nio.ByteBuffer m_o_Pointer;

   public java.nio.ByteBuffer pointer() {
      if (m_o_Pointer != null) {
         return m_o_Pointer;
      } else {
         throw new IllegalStateException();
      }
   }

   public static java.nio.ByteBuffer pointer(IrisTemplateArray a_o_IrisTemplateArray) {
      return (a_o_IrisTemplateArray == null) ? null : a_o_IrisTemplateArray.pointer();
   }

   public IrisTemplateArray(java.nio.ByteBuffer a_o_Pointer) {
      super();
      m_o_Pointer = a_o_Pointer;
      m_ia_Qualities = null;
   }
   public int[] m_ia_Qualities;
   public IrisTemplateArray(java.nio.ByteBuffer a_o_Pointer, int[] a_ia_Qualities) {
      m_o_Pointer = a_o_Pointer;
      m_ia_Qualities = a_ia_Qualities;
   }

   public synchronized void delete() {
      if(m_o_Pointer != null) {
         MLJNI.delete_IrisTemplateArray(pointer());
      }
      m_o_Pointer = null;
      m_ia_Qualities = null;
   }

   public IrisTemplate get(int a_z_Index) {
      if(m_ia_Qualities == null) {
         return new IrisTemplate(MLJNI.IrisTemplateArray_get(pointer(), a_z_Index), this);
      }
      return new IrisTemplate(MLJNI.IrisTemplateArray_get(pointer(), a_z_Index), this, m_ia_Qualities);
   }

   public int size() {
      return MLJNI.IrisTemplateArray_size(pointer());
   }

}
