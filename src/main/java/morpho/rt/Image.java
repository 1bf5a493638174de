/*
 * Wraps raw pixel bytes with their colour space, dimensions, row stride and resolution, and
 * converts them into an Android ARGB_8888 Bitmap. The constructors derive a default stride from
 * the colour space unless one is given. Pixel data is attached afterwards through setBuffer, and
 * getBitmap returns null until it is. Packed formats are copied through per-format byte offset
 * tables, while NV12 and NV21 are decoded from a luma plane followed by an interleaved chroma
 * plane.
 */
package morpho.rt;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class Image {

    public ColorSpace m__colorspace;
    public int m__width;
    public int m__height;
    public float m__resolutionDPI;
    public int m__stride;
    public Buffer m__buffer = null;
    /**
     * Each table gives, for output channels R, G, B (and A for RGBA), the byte position inside one
     * source pixel; the BGR table reverses the order, and the mono table reads the single byte
     * three times to produce grey.
     */
    public static int[] bOffsRGBA = {0, 1, 2, 3};
    public static int[] bOffsRGB = {0, 1, 2};
    public static int[] bOffsBGR = {2, 1, 0};
    public static int[] bOffsMono = {0, 0, 0};


    public Image(final ColorSpace colorSpace, final int width, final int height) {
        this.m__colorspace = colorSpace;
        this.m__width = width;
        this.m__height = height;
        this.m__resolutionDPI = 0f;
        // Width and colour space must already be set here, since the default stride is computed
        // from them.
        this.m__stride = getDefaultSrideFromColorSpace();
    }

    public Image(final ColorSpace colorSpace, final int width, final int height, final float resolutionDPI) {
        this.m__colorspace = colorSpace;
        this.m__width = width;
        this.m__height = height;
        this.m__resolutionDPI = resolutionDPI;
        this.m__stride = getDefaultSrideFromColorSpace();
    }

    public Image(final ColorSpace colorSpace, final int width, final int height, final int stride) {
        // Delegates so the default stride is computed first, then overwrites it with the caller's
        // value.
        this(colorSpace, width, height);
        this.m__stride = stride;
    }

    public Image(final ColorSpace colorSpace, final int width, final int height, final int stride, final float resolutionDPI) {
        this(colorSpace, width, height, resolutionDPI);
        this.m__stride = stride;
    }

    /**
     * The default stride is width times bytes per pixel, e.g. 640 pixels of RGB24 gives 1920;
     * NV12, NV21 and any other space get the width, the length of one luma row.
     */
    private int getDefaultSrideFromColorSpace() {
        switch (getColorSpace()) {
            case RGBA32:
                return getWidth() * 4;

            case RGB24:
            case BGR24:
                return getWidth() * 3;

            case Y8:
                return getWidth() * 1;

            case NV12:
            case NV21:
            default:
                return getWidth();
        }
    }

    public Bitmap getBitmap() {
        if (this.m__buffer == null) {
            return null;
        }
        ColorSpace currentColorSpace = getColorSpace();
        int bytesPerPixel = 1;
        int[] offsets = null;
        boolean isYUV = false;
        switch (currentColorSpace) {
            case RGBA32:
                offsets = bOffsRGBA;
                bytesPerPixel = 4;
                break;
            case RGB24:
                offsets = bOffsRGB;
                bytesPerPixel = 3;
                break;
            case BGR24:
                offsets = bOffsBGR;
                bytesPerPixel = 3;
                break;
            case Y8:
                offsets = bOffsMono;
                bytesPerPixel = 1;
                break;
            case NV12:
            case NV21:
                isYUV = true;
                bytesPerPixel = 1;
                break;
            default:
                return null;
        }

        // Output always holds four bytes per pixel in R, G, B, A order, the byte layout
        // copyPixelsFromBuffer reads for ARGB_8888.
        int bitmapPixelsLenght = getWidth() * getHeight() * 4;
        byte[] out = new byte[bitmapPixelsLenght];
        if (!isYUV) {

            for (int y = 0; y < getHeight(); y++)
                for (int x = 0; x < getWidth(); x++) {
                    // Source rows advance by the stride, so any padding at row ends is skipped;
                    // destination rows are packed at width times four.
                    int pixelBufferOffset = y * getStride() + x * bytesPerPixel;
                    int pixelBitmapOffset = y * getWidth() * 4 + x * 4;
                    out[pixelBitmapOffset + 0] = getBuffer()[pixelBufferOffset + offsets[0]];
                    out[pixelBitmapOffset + 1] = getBuffer()[pixelBufferOffset + offsets[1]];
                    out[pixelBitmapOffset + 2] = getBuffer()[pixelBufferOffset + offsets[2]];
                    if (currentColorSpace == ColorSpace.RGBA32) {
                        out[pixelBitmapOffset + 3] = getBuffer()[pixelBufferOffset + offsets[3]];
                    } else {
                        // Formats without alpha get full opacity.
                        out[pixelBitmapOffset + 3] = (byte) 255;
                    }
                }
        } else {
            int uvHeight = getHeight();
            int uvBufferOffset = getWidth() * uvHeight;// interleaved chroma plane starts right after the luma plane
            for (int y = 0; y < getHeight(); y++)
                for (int x = 0; x < getWidth(); x++) {

                    // Luma is indexed by width, not by the stride.
                    int pixelBufferOffset = y * getWidth() + x;
                    int pixelBitmapOffset = y * getWidth() * 4 + x * 4;

                    int pixelUOffset;
                    int pixelVOffset;
                    if (ColorSpace.NV12 == currentColorSpace) {
                        // Each chroma pair covers a 2x2 block of pixels, found from row y>>1 and
                        // even column x&~1. For an 8x4 NV12 image the chroma plane starts at 32,
                        // and pixel (5, 3) reads U at 8 + 32 + 4 = 44 and V at 45.
                        pixelUOffset = ((y >> 1) * getWidth() + uvBufferOffset + (x & ~1)) + 0;
                        pixelVOffset = ((y >> 1) * getWidth() + uvBufferOffset) + (x & ~1) + 1;
                    } else {// chroma pair stored in the opposite order
                        pixelUOffset = (y >> 1) * getWidth() + uvBufferOffset + (x & ~1) + 1;
                        pixelVOffset = (y >> 1) * getWidth() + uvBufferOffset + (x & ~1) + 0;
                    }
                    int rY = (getBuffer()[pixelBufferOffset]) & 0xFF;
                    int rU = (getBuffer()[pixelUOffset] & 0XFF) - 128;
                    int rV = (getBuffer()[pixelVOffset] & 0xFF) - 128;

                    // Luma below 16 is raised to 16, so the scaled luma term never goes negative.
                    // For example, Y=16 with U=V=128 gives black, and Y=235 gives about 1.164 *
                    // 219 ≈ 254.
                    rY = rY < 16 ? 16 : rY;
                    int rYCropped = rY - 16;

                    float constrastY = (1.164f * rYCropped);
                    int r1 = (int) (constrastY + (1.596f * rV));
                    int g1 = (int) (constrastY - (0.813f * rV) - (0.391f * rU));
                    int b1 = (int) (constrastY + (2.018f * rU));

                    // Each result is clamped to 0..255 before the byte cast, because strong chroma
                    // can push it out of range and the cast would otherwise wrap.
                    r1 = r1 < 0 ? 0 : (r1 > 255) ? 255 : r1;
                    g1 = g1 < 0 ? 0 : (g1 > 255) ? 255 : g1;
                    b1 = b1 < 0 ? 0 : (b1 > 255) ? 255 : b1;

                    // This path writes the channels directly in (r, g, b) order, unlike the other
                    // colour spaces, which follow their offset tables.
                    out[pixelBitmapOffset + 0] = (byte) r1;
                    out[pixelBitmapOffset + 1] = (byte) g1;
                    out[pixelBitmapOffset + 2] = (byte) b1;
                    out[pixelBitmapOffset + 3] = (byte) 255;
                }
        }

        // Width and height match the size of the array built above, so the copy fills the whole
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(out));

        return bitmap;
    }

    /**
     * Throws NullPointerException when no buffer is attached, which is why getBitmap checks for
     * null first.
     */
    public byte[] getBuffer() {
        return this.m__buffer.data();

    }

    public ColorSpace getColorSpace() {
        return m__colorspace;
    }

    public int getHeight() {
        return m__height;
    }

    public float getResolutionDPI() {
        return m__resolutionDPI;
    }

    public int getStride() {
        return m__stride;
    }

    public int getWidth() {
        return m__width;
    }

    /**
     * Wraps the array in a new Buffer and replaces any buffer attached earlier.
     */
    public void setBuffer(byte[] data) {
        this.m__buffer = new Buffer(data);
    }

    public void setBuffer(Buffer buffer) {
        this.m__buffer = buffer;
    }

    @Override
    public String toString() {
        return "Image@" + Integer.toHexString(hashCode()) +
                " - ColorSpace=" + getColorSpace() +
                " - Width=" + getWidth() +
                " - Height=" + getHeight() +
                " - ResolutionDPI = " + getResolutionDPI();
    }
}
