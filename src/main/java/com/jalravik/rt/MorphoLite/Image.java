package com.jalravik.rt.MorphoLite;

/**
 * 
 * Class for image management.
 *
 */
public class Image {

  public long m_l_Width;
  public long m_l_Height;
  public float m_f_Resolution;
  public byte[] m_ba_ImageBuffer;
  /**
   * The colour space is fixed to HL_Mono; constructor and initialize arguments for it are never
   * stored.
   */
  public final HLColorSpace m_o_ColorSpace = HLColorSpace.HL_Mono;

  /**
   * All supported colorspace.
   *
   */
  public static enum HLColorSpace {
    /* For grayscale images */
    HL_Mono;

    public final int value;

    private HLColorSpace() {
      this.value = Next.next++;
    }

    private HLColorSpace(int p_i_Value) {
      this.value = p_i_Value;
      Next.next = p_i_Value + 1;
    }

    private HLColorSpace(HLColorSpace p_o_Value) {
      this.value = p_o_Value.value;
      Next.next = 1 + p_o_Value.value;
    }

    public static class Next {
      public static int next = 0;
    }

    public final int value() {
      return value;
    }

    static public HLColorSpace valueOf(int p_i_Value) {
      final HLColorSpace[] l_ao_Values = HLColorSpace.class.getEnumConstants();
      if (p_i_Value < l_ao_Values.length && p_i_Value >= 0 && l_ao_Values[p_i_Value].value == p_i_Value)
        return l_ao_Values[p_i_Value];
      for (HLColorSpace i_o_Value : l_ao_Values) {
        if (i_o_Value.value == p_i_Value)
          return i_o_Value;
      }
      throw new IllegalArgumentException(
          "No enum " + HLColorSpace.class + " with value " + p_i_Value);
    }
  }

  public Image() {

  }

  /**
   * The color space is ignored; images are always HL_Mono.
   */
  public Image(HLColorSpace p_o_ColorSpace) {

  }

  /**
   * Constructor with parameters.
   * 
   * @param p_o_ColorSpace HLColorSpace like HLColorSpace.HL_Mono
   * @param p_l_Width width of the image in pixels
   * @param p_l_Height Height of the image in pixels
   * @param p_f_Resolution Resolution in dpi.
   */
  public Image(HLColorSpace p_o_ColorSpace, long p_l_Width, long p_l_Height,
      float p_f_Resolution) throws UnsupportedOperationException {
    // No buffer is set here; setBuffer later checks its length against these dimensions, so they
    // must be set first.
    m_l_Width = p_l_Width;
    m_l_Height = p_l_Height;
    m_f_Resolution = p_f_Resolution;
  }

  /**
   * After delete the image reports isEmpty, since width and height are both zero.
   */
  public void delete() {
    m_ba_ImageBuffer = null;
    m_l_Width = 0;
    m_l_Height = 0;
    m_f_Resolution = 0;

  }

  /**
   * All four fields are exchanged, so the buffers swap by reference with no copying.
   */
  public void swap(Image p_o_Image) {
    long l_l_Width = m_l_Width;
    long l_l_Height = m_l_Height;
    float l_f_Resolution = m_f_Resolution;
    byte[] l_ba_ImageBuffer = m_ba_ImageBuffer;

    m_l_Width = p_o_Image.m_l_Width;
    m_l_Height = p_o_Image.m_l_Height;
    m_f_Resolution = p_o_Image.m_f_Resolution;
    m_ba_ImageBuffer = p_o_Image.m_ba_ImageBuffer;

    p_o_Image.m_l_Width = l_l_Width;
    p_o_Image.m_l_Height = l_l_Height;
    p_o_Image.m_f_Resolution = l_f_Resolution;
    p_o_Image.m_ba_ImageBuffer = l_ba_ImageBuffer;
  }

  /**
   * Returns the image buffer.
   * 
   */
  public byte[] getBuffer() {
    return m_ba_ImageBuffer;
  }

  /**
   * Returns the color space of image.
   * 
   */
  public HLColorSpace getColorSpace() {
    return m_o_ColorSpace;
  }

  /**
   * Returns the image width in pixels.
   * 
   */
  public long getWidth() {
    return m_l_Width;
  }

  /**
   * Returns the image height in pixels.
   * 
   */
  public long getHeight() {
    return m_l_Height;
  }

  /**
   * Returns the image stride in pixels.
   * 
   */
  public int getStride() {
    // Stride equals width because images are one byte per pixel with no row padding; widths above
    // Integer.MAX_VALUE are truncated by the cast.
    return (int) getWidth();
  }

  /**
   * Returns the image resolution.
   * 
   */
  public float getResolution() {
    return m_f_Resolution;
  }

  /**
   * Set the image resolution.
   * 
   * @param p_f_Resolution Resolution in dpi.
   */
  public void setResolution(final float p_f_Resolution) {
    m_f_Resolution = p_f_Resolution;
  }

  /**
   * Create an Image.
   * 
   * @param p_o_ColorSpace HLColorSpace like HLColorSpace.HL_Mono
   * @param p_l_ImageWidth width of the image in pixels
   * @param p_l_ImageHeight Height of the image in pixels
   * @param p_f_Resolution Resolution in dpi.
   * @param p_ba_Buffer array of bytes containing image data
   * @throws IllegalArgumentException if the buffer length is not correct
   *         (width * height).
   */
  public static Image create(HLColorSpace p_o_ColorSpace, long p_l_ImageWidth, long p_l_ImageHeight,
      float p_f_Resolution, byte[] p_ba_Buffer) {
    // The length must equal width times height, for example 640 by 480 needs 307200 bytes; a null
    // buffer throws NullPointerException.
    if (p_ba_Buffer.length != p_l_ImageWidth * p_l_ImageHeight) {
      throw new IllegalArgumentException("Invalid input buffer size");
    }
    Image l_o_InputImage = new Image(p_o_ColorSpace, p_l_ImageWidth, p_l_ImageHeight, p_f_Resolution);
    l_o_InputImage.setBuffer(p_ba_Buffer);
    return l_o_InputImage;
  }

  /**
   * Unlike create and setBuffer, this does no length check and keeps the array by reference.
   */
  public void initialize(HLColorSpace p_o_ColorSpace, long p_l_ImageWidth, long p_l_ImageHeight,
      float p_f_Resolution, byte[] p_ba_Buffer) {
    m_l_Width = p_l_ImageWidth;
    m_l_Height = p_l_ImageHeight;
    m_f_Resolution = p_f_Resolution;
    m_ba_ImageBuffer = p_ba_Buffer;
  }

  /**
   * True only when both dimensions are zero; a width of 0 with a height of 10 is not empty.
   */
  public boolean isEmpty() {
    return m_l_Width == 0 && m_l_Height == 0;
  }

  /**
   * Set image buffer.
   * 
   * @param p_ba_Buffer array of bytes containing the image data
   * @throws IllegalArgumentException if the buffer is lengh are not correct
   *         (width * height).
   */
  public void setBuffer(final byte[] p_ba_Buffer) {
    // The array is stored by reference, so later changes by the caller show in the image.
    if (p_ba_Buffer.length != m_l_Width * m_l_Height)
      throw new IllegalArgumentException("Invalid input buffer size");
    m_ba_ImageBuffer = p_ba_Buffer;
  }

};
