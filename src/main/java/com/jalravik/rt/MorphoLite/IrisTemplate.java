/*
 * Wraps a native iris template and can also carry a quality array indexed by IrisQuality code.
 * When that array is set, hasQuality and getQuality read it; otherwise they query the native
 * template, and getCoderQuality returns the GLOBAL entry from either source. Ownership follows the
 * container: with none, delete and finalize free the native object; otherwise they only drop the
 * references.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * Class for iris Templates
 * 
 * @extends com.jalravik.rt.MorphoLite.BiometricTemplate
 * 
 */
public class IrisTemplate extends BiometricTemplate {

  /**
   * Qualities of the iris images
   *
   */
  public static enum IrisQuality {
    /**
     * Codes run in sequence from GLOBAL at 0 to D at 15, and each code is also the index into the
     * quality array.
     */
    GLOBAL(0),
    FOCUS,
    FAKELENS,
    ATROPINE,
    OCCLUSION,
    PUPIL_CONTRAST,
    PUPIL_SHAPE,
    SCLERA_CONTRAST,
    GAZE_ALIGNEMENT,
    DILATION,
    INTERLACE,
    GREYSCALE_LEVEL,
    MARGIN,
    HARDLENS,
    LIVENESS,
    D,;
    public final int value;

    private IrisQuality() {
      this.value = Next.next++;
    }

    private IrisQuality(int p_i_Value) {
      this.value = p_i_Value;
      Next.next = p_i_Value + 1;
    }

    private IrisQuality(IrisQuality p_o_Value) {
      this.value = p_o_Value.value;
      Next.next = 1 + p_o_Value.value;
    }

    public static class Next {
      public static int next = 0;
    }

    public final int value() {
      return value;
    }

    static public IrisQuality valueOf(int p_i_Value) {
      final IrisQuality[] l_ao_Values = IrisQuality.class.getEnumConstants();
      // Each code equals its ordinal, so 0 to 15 return here, and any other value ends in
      // IllegalArgumentException.
      if (p_i_Value < l_ao_Values.length && p_i_Value >= 0 && l_ao_Values[p_i_Value].value == p_i_Value)
        return l_ao_Values[p_i_Value];
      for (IrisQuality i_o_Value : l_ao_Values) {
        if (i_o_Value.value == p_i_Value)
          return i_o_Value;
      }
      throw new IllegalArgumentException(
          "No enum " + IrisQuality.class + " with value " + p_i_Value);
    }

  }

  /**
   * When non-null, this array is indexed by IrisQuality code, so it needs at least 16 entries or a
   * lookup throws ArrayIndexOutOfBoundsException; a negative entry means the quality is absent.
   */
  public int[] m_ia_Qualities = null;

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // The null check means repeated delete calls, including the one from finalize, release the
    // native object at most once.
    if (m_o_Pointer != null) {
      if (m_o_Container == null) {
        MLJNI.delete_IrisTemplate(getPointer(), true);
      }
      m_o_Container = null;
      m_o_Pointer = null;
      m_ia_Qualities = null;
    }
  }

  /**
   * Swap the underlying native object of the two IrisTemplate given.
   * 
   * @param p_o_Instance the other template
   */
  public void swap(final IrisTemplate p_o_Instance) {
    final ByteBuffer l_o_Temp = m_o_Pointer;
    m_o_Pointer = p_o_Instance.m_o_Pointer;
    p_o_Instance.m_o_Pointer = l_o_Temp;
    final Object l_o_TempContainer = m_o_Container;
    m_o_Container = p_o_Instance.m_o_Container;
    p_o_Instance.m_o_Container = l_o_TempContainer;
    // The quality array moves with the handle, so each wrapper keeps answering from the data that
    // belongs to its native template.
    final int[] l_ia_TempQualities = m_ia_Qualities;
    m_ia_Qualities = p_o_Instance.m_ia_Qualities;
    p_o_Instance.m_ia_Qualities = l_ia_TempQualities;
  }

  public IrisTemplate(ByteBuffer p_o_Pointer, Object p_o_Container) {
    super(p_o_Pointer, p_o_Container);
  }

  /**
   * The array is stored as given, not copied, so later changes made by the caller show through
   * getQuality.
   */
  public IrisTemplate(ByteBuffer p_o_Pointer, Object p_o_Container, int[] p_ia_Qualities) {
    super(p_o_Pointer, p_o_Container);
    m_ia_Qualities = p_ia_Qualities;

  }

  /**
   * Default constructor.
   */
  public IrisTemplate() {
    this(MLJNI.new_IrisTemplate(), null);
  }

  /**
   * Returns true if the quality is present;
   */
  public boolean hasQuality(IrisQuality p_o_Quality) {
    boolean l_b_Ret = false;
    if (m_ia_Qualities == null) {
      // A negative value from either source means the quality is absent; zero counts as present.
      l_b_Ret = MLJNI.IrisTemplate_getQuality(getPointer(), p_o_Quality.value()) >= 0;
    } else {
      l_b_Ret = m_ia_Qualities[p_o_Quality.value()] >= 0;
    }
    return l_b_Ret;
  }

  /**
   * Returns the Quality.
   * 
   */
  public short getQuality(final IrisQuality p_o_Quality) {
    final int l_i_Ret = (m_ia_Qualities == null ? MLJNI.IrisTemplate_getQuality(getPointer(), p_o_Quality.value())
        : m_ia_Qualities[p_o_Quality.value()]);
    // The int is narrowed to short, so only values that fit in 16 bits come back unchanged.
    return (short) l_i_Ret;
  }

  /**
   * Returns the Coder quality of this biometric template. See
   * {@link #BiometricTemplate.getCoderQuality()} for more information
   */
  @Override
  public short getCoderQuality() {
    return getQuality(IrisQuality.GLOBAL);
  }

  /**
   * Set the template buffer
   * 
   * @param p_ba_Buffer template buffer
   * @throws IllegalArgumentException if the buffers are not correct.
   */
  public void set(final byte[] p_ba_Buffer) {
    if (p_ba_Buffer == null) {
      throw new IllegalArgumentException("Input Buffer should not be null ");
    }
    MLJNI.IrisTemplate_set(getPointer(), p_ba_Buffer);
  }

  @Override
  public BiometricModality getBiometry() {
    return BiometricModality.IRIS;
  }

  @Override
  public byte[] getTemplateBuffer() {
    return MLJNI.IrisTemplate_getBinaryData(getPointer());
  }

  @Override
  public boolean isEmpty() {
    return MLJNI.IrisTemplate_isEmpty(getPointer());
  }
}
