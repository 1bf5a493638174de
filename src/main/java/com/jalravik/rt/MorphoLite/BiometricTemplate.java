package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * Base of the templates held by the native matcher: the native handle and the object that owns it.
 */
public abstract class BiometricTemplate {
  public ByteBuffer m_o_Pointer;
  public Object m_o_Container;

  public BiometricTemplate(final ByteBuffer p_o_Pointer, final Object p_o_Container) {
    m_o_Pointer = p_o_Pointer;
    m_o_Container = p_o_Container;
  }

  public ByteBuffer getPointer() {
    if (m_o_Pointer == null)
      throw new IllegalStateException();
    return m_o_Pointer;
  }

  public static ByteBuffer getPointer(final BiometricTemplate p_o_Template) {
    return p_o_Template == null ? null : p_o_Template.getPointer();
  }

  public abstract short getCoderQuality();

  public abstract BiometricModality getBiometry();

  public abstract byte[] getTemplateBuffer();

  public abstract boolean isEmpty();

  public abstract void delete();
}
