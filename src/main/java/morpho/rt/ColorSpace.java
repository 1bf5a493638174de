package morpho.rt;

/**
 * The values are stored as m__value and looked up with getEnum; each value must stay unique for
 * that lookup to work.
 */
public enum ColorSpace {
    Y8                       (0),  // Luminance 8 bits
    Y16LE                    (1),  // Luminance 16 bits 16bits (Little Endian)
    BGR24                    (2),  // 3 bytes per pixel
    RGB24                    (3),  // 3 bytes per pixel
    RGBA32                   (4),  // 4 bytes per pixel
    NV12                     (5),  // Y plane followed by 8 bit 2x2 subsampled UV plane of 8 bits per pixel
    NV21                     (6),  // Y plane followed by 8 bit 2x2 subsampled VU plane of 8 bits per pixel
    YUV444                   (7),  // Y plane followed by a UV plane of 8 bits per pixel
    AYUV444                  (8),  // 4 bytes per pixel (A: alpha, Y: Y8, U: UV plane of 8 bits per pixel, V: UV plane of 8 bits per pixel)
    A8Y8                     (9);  // Luminance 8 bits, Transparency 8 bits

    public int m__value;

    ColorSpace(int value) {
        this.m__value = value;
    }

    private int customOrdinal() { return m__value; }

    /**
     * Unknown values fall back to Y8 instead of failing.
     */
    public static ColorSpace getEnum(int value) {
        for(ColorSpace v : values())
            if(v.customOrdinal() == value) return v;
        return Y8;
    }

}
