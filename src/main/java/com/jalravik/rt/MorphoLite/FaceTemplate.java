package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * Class for face Templates
 * 
 * @extends BiometricTemplate
 * 
 */
public class FaceTemplate extends BiometricTemplate {
  /**
   * Formats of face template buffers.
   * 
   */
  public static enum Format {
    MIMA,
    /**
     * Format of templates held directly as a byte buffer instead of a native object.
     */
    MOC,;
  }

  /**
   * Holds the bytes of a MOC template; when non-null, every accessor answers from this array and
   * never reads the native pointer.
   */
  public byte[] m_ba_MocTemplate = null;

  /**
   * Default constructor.
   */
  public FaceTemplate() {
    this(MLJNI.new_FaceTemplate(), null);
  }

  public FaceTemplate(final ByteBuffer p_o_Pointer, final Object p_o_Container) {
    super(p_o_Pointer, p_o_Container);
  }

  /**
   * Only Format.MOC is accepted here; any other format throws IllegalStateException, and a null
   * buffer throws on clone.
   */
  public FaceTemplate(final Format p_o_Format, final byte[] p_ba_Buffer) {
    super(null, null);
    if (p_o_Format != Format.MOC)
      throw new IllegalStateException();
    m_ba_MocTemplate = p_ba_Buffer.clone();
  }

  public FaceTemplate(final byte[] p_ba_Buffer) {
    super(null, null);
    m_ba_MocTemplate = p_ba_Buffer.clone();
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  /**
   * Call this method to manually delete the native side object.
   */
  public synchronized void delete() {
    if (m_o_Pointer != null) {
      if (m_o_Container == null) {
        MLJNI.delete_FaceTemplate(getPointer(), true);
      }
      m_o_Container = null;
      m_o_Pointer = null;
    }
    m_ba_MocTemplate = null;
  }

  /**
   * Swap the underlying native object of the two FaceTemplate given.
   * 
   * @param p_o_Instance the other template
   */
  public void swap(final FaceTemplate p_o_Instance) {
    final ByteBuffer l_o_Temp = m_o_Pointer;
    m_o_Pointer = p_o_Instance.m_o_Pointer;
    p_o_Instance.m_o_Pointer = l_o_Temp;
    final Object l_o_TempContainer = m_o_Container;
    m_o_Container = p_o_Instance.m_o_Container;
    p_o_Instance.m_o_Container = l_o_TempContainer;
  }

  /**
   * Returns the Coder quality of this biometric template. See
   * {@link #BiometricTemplate.getCoderQuality()} for more information
   */
  @Override
  public short getCoderQuality() {
    // A MOC template reports 0x8000, which as a short is -32768, instead of asking the native
    // side.
    final short l_i_Ret = (m_ba_MocTemplate == null
        ? MLJNI.FaceTemplate_getCoderQuality(getPointer())
        : (short) 0x8000);
    return l_i_Ret;
  }

  /**
   * Returns the eyes positions of this template, or null for a MOC template.
   */
  public EyesPosition getEyesPositions() {
    EyesPosition l_o_EyesPosition = null;
    if (m_ba_MocTemplate == null) {
      l_o_EyesPosition = MLJNI.FaceTemplate_getEyesPosition(getPointer());
    }
    return l_o_EyesPosition;
  }

  /**
   * Set the template buffer
   * 
   * @param p_ba_Buffer template buffer
   * @throws IllegalArgumentException if the buffers are not correct.
   */
  public void set(final byte[] p_ba_Buffer) {
    // In MOC mode the buffer is cloned, so a null input throws NullPointerException there instead
    // of IllegalArgumentException.
    if (m_ba_MocTemplate == null) {
      if (p_ba_Buffer == null) {
        throw new IllegalArgumentException("Input Buffer should not be null ");
      }
      MLJNI.FaceTemplate_set(getPointer(), p_ba_Buffer);
    } else {
      m_ba_MocTemplate = p_ba_Buffer.clone();
    }
  }

  @Override
  public BiometricModality getBiometry() {
    return BiometricModality.FACE;
  }

  @Override
  public byte[] getTemplateBuffer() {
    // The MOC array is cloned on return so callers cannot change the stored template.
    byte[] l_ba_Ret = m_ba_MocTemplate;
    if (l_ba_Ret == null) {
      l_ba_Ret = MLJNI.FaceTemplate_getBinaryData(getPointer());
    } else {
      l_ba_Ret = l_ba_Ret.clone();
    }
    return l_ba_Ret;
  }

  @Override
  public boolean isEmpty() {
    boolean l_b_Ret = false;
    // A MOC template always reports non-empty, even when its byte array has length zero.
    if (m_ba_MocTemplate == null) {
      l_b_Ret = MLJNI.FaceTemplate_isEmpty(getPointer());
    }
    return l_b_Ret;
  }

}
