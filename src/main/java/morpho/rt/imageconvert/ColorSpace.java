package morpho.rt.imageconvert;

///All color spaces used by the image converter
/**
* The color space represents the format of a raw picture in memory.
*
*/
public enum ColorSpace
{
    ///Color space grey 8 bits.
    /**
    * All pixels are encoded in 8 bits luminosity.
    *
    */
    Y8(0),
    ///Color space grey 16 bits little endian.
    /**
    * All pixels are encoded in 16 bits integers depicting luminosity.
    * They are encoded with the less significant byte on the lowest memory address.
    *
    */
    Y16LE(1),
    ///Color space RGB little endian (Blue Green Red), 8 bits per channel (24 bits per pixel).
    /**
    * There are 3 channels for 3 colors.
    * The 3 color channels are multiplexed : [B0 G0 R0] [B1 G1 R1] [B2 G2 R2] ... [Bn Gn Rn]
    * It is commonly named BGR for short.
    * If a specific gap between pixels or line is needed, use the stride.
    *
    */
    BGR24(2),
    ///Color space RGB big endian (Red Green Blue), 8 bits per channel (24 bits per pixel).
    /**
    * There are 3 channels for 3 colors.
    * The 3 color channels are multiplexed : [R0 G0 B0] [R1 G1 B1] [R2 G2 B2] ... [Rn Gn Bn]
    * It is commonly named RGB for short.
    * If a specific gap between pixels or line is needed, use the stride.
    *
    */
    RGB24(3),
    ///Color space RGB big endian (Red Green Blue), 8 bits per channel (32 bits per pixel).
    /**
    * The channels are multiplexed : [R0 G0 B0 A0] [R1 G1 B1 A1] [R2 G2 B2 A2] ... [Rn Gn Bn An]
    * The 4th byte is generally used as alpha for the transparency of the pixel.
    * If a specific gap between pixels or line is needed, use the stride.
    *
    */
    RGBA32(4),
    ///Color space YUV 420 8 bits (12 bits per pixel).
    /**
    * One plane holds the luminance Y, a second plane interleaves the chrominances U and V at half resolution : [U0 V0] [U1 V1] [U2 V2] ... [Un Vn].
    * If a specific gap between pixels or line is needed, use the stride.
    *
    */
    NV12(5),
    ///Color space YUV 420 8 bits (12 bits per pixel).
    /**
    * Same as NV12, but the chrominance pair is inverted : [V0 U0] [V1 U1] ... [Vn Un].
    *
    */
    NV21(6),
    ///Color space YUV 444 8 bits (24 bits per pixel)
    /**
    * All pixels are encoded with 3 channels (luminosity and 2 chrominances) with 8 bits.
    * The channels are multiplexed like this : [Y0 U0 V0] [Y1 U1 V1] [Y2 U2 V2] ... [Yn Un Vn].
    * If a specific gap between pixels or line is needed, use the stride.
    *
    */
    YUV444 (7),
    ///Color space YUV 444 8 bits plus one 8 bit mask (32 bits per pixel)
    /**
    * The channels are multiplexed like this : [Alpha0 Y0 U0 V0] [Alpha1 Y1 U1 V1] [Alpha2 Y2 U2 V2] ... [Alphan Yn Un Vn].
    * If a specific gap between pixels or line is needed, use the stride.
    *
    */
    AYUV444 (8),
    ///Color space grey 8 bits plus one 8 bit mask (16 bits per pixel).
    /**
    * The 2 channels are multiplexed : [A0 Y0] [A1 Y1] [A2 Y2] ... [An Yn]
    * If a specific gap between lines is needed, use the stride.
    *
    */
    A8Y8(9);

    public int getInternalOrdinal() {
      return mInternalOrdinal;
    }

    /**
     * Stable numeric code per color space; it is declared here so the enum order can change
     * without moving the codes.
     */
    public final int mInternalOrdinal;

    ColorSpace(int aInternalOrdinal){
      mInternalOrdinal = aInternalOrdinal;
    }

    /**
     * Linear scan; returns null for an unknown code, and callers such as Image store that null as
     * is.
     */
    public static ColorSpace fromInternalOrdinal(int aInternalOrdinal){
      for (ColorSpace lColorSpace : ColorSpace.values()) {
        if (lColorSpace.getInternalOrdinal() == aInternalOrdinal)
          return lColorSpace;
      }
      return null;
    }
} // enum
