/*
 * Wraps a native fingerprint template behind BiometricTemplate, and every getter and set passes
 * the handle to a native call. A template built from a MorphoLite instance has no container, so
 * delete frees its native object; finalize also calls delete. A template built with a container,
 * such as an array element, only drops its references.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * Class for finger print Templates
 * 
 * @extends com.jalravik.rt.MorphoLite.BiometricTemplate
 * 
 */
public class FingerPrintTemplate extends BiometricTemplate {
  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // The null check makes delete idempotent, so finalize after an explicit delete does not
    // release the native object a second time.
    if (m_o_Pointer != null) {
      if (m_o_Container == null) {
        MLJNI.delete_FingerPrintTemplate(m_o_Pointer, true);
      }
      m_o_Container = null;
      m_o_Pointer = null;
    }
  }

  /**
   * Swap the underlying native object of the two FingerPrintTemplate given.
   * 
   * @param p_o_Instance the other template
   */
  public void swap(final FingerPrintTemplate p_o_Instance) {
    // Handle and container are swapped together, so each wrapper keeps the ownership rule that
    // matches the native object it now points to.
    final ByteBuffer l_o_Temp = m_o_Pointer;
    m_o_Pointer = p_o_Instance.m_o_Pointer;
    p_o_Instance.m_o_Pointer = l_o_Temp;
    final Object l_o_TempContainer = m_o_Container;
    m_o_Container = p_o_Instance.m_o_Container;
    p_o_Instance.m_o_Container = l_o_TempContainer;
  }

  public FingerPrintTemplate(ByteBuffer p_o_Pointer, Object p_o_Container) {
    super(p_o_Pointer, p_o_Container);
  }

  /**
   * Creates a new native fingerprint template for the given MorphoLite instance.
   * 
   * @param p_o_MorphoLite the MorphoLite instance
   */
  public FingerPrintTemplate(MorphoLite p_o_MorphoLite) {
    this(MLJNI.new_FingerPrintTemplate(p_o_MorphoLite.getPointer()), null);
  }

  @Override
  public short getCoderQuality() {
    return MLJNI.FingerPrintTemplate_getCoderQuality(getPointer());
  }

  public float getMeanRidgeSpacing() {
    return MLJNI.FingerPrintTemplate_getMeanRidgeSpacing(getPointer());
  }

  public boolean isMeanRidgeSpacingPresent() {
    return MLJNI.FingerPrintTemplate_isMeanRidgeSpacingPresent(getPointer());
  }

  public boolean isCoderQualityPresent() {
    return MLJNI.FingerPrintTemplate_isCoderQualityPresent(getPointer());
  }

  /**
   * Rectangle given by its center and its size.
   * 
   *
   */
  public static class Box {

    public int getCenterX() {
      return this.centerX;
    }

    public int getCenterY() {
      return this.centerY;
    }

    public int getWidth() {
      return this.width;
    }

    public int getHeight() {
      return this.height;
    }

    /**
     * Stores the center and size as given; nothing is checked, so width and height may be zero or
     * negative.
     */
    public Box(int p_i_CenterX, int p_i_CenterY, int p_i_Width, int p_i_Height) {
      this.centerX = p_i_CenterX;
      this.centerY = p_i_CenterY;
      this.width = p_i_Width;
      this.height = p_i_Height;
    }

    public int centerX;
    public int centerY;
    public int width;
    public int height;
  }


  public BiometricLocation getFingerPosition() {
    return BiometricLocation.valueOf(MLJNI.FingerPrintTemplate_getFingerPosition(getPointer()));
  }

  public FingerTemplateFormat getFormat() {
    // The native integer goes through FingerTemplateFormat.valueOf, which throws
    // IllegalArgumentException for a code that no constant carries.
    return FingerTemplateFormat.valueOf(MLJNI.FingerPrintTemplate_getFormat(getPointer()));
  }

  public void set(final byte[] p_ba_Buffer, final FingerTemplateFormat p_o_Format) {
    // The null check runs before any native call, so a null buffer fails in Java; a null format
    // fails on value() with a NullPointerException.
    if (p_ba_Buffer == null) {
      throw new IllegalArgumentException("Input Buffer should not be null ");
    }
    MLJNI.FingerPrintTemplate_set(getPointer(), p_ba_Buffer, p_o_Format.value());
  }

  @Override
  public BiometricModality getBiometry() {
    return BiometricModality.FRICTIONRIDGE;
  }

  @Override
  public byte[] getTemplateBuffer() {
    return MLJNI.FingerPrintTemplate_getBinaryData(getPointer());
  }

  @Override
  public boolean isEmpty() {
    return MLJNI.FingerPrintTemplate_isEmpty(getPointer());
  }

}
