package com.jalravik.mph_bio_sdk.android.sdk.utils.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace;

import org.junit.Test;

/** Raw capture buffers are turned into ARGB pixels by channel order; YUV uses the BT.601 limited-range formula. */
public class ImageUtilsTest {

    @Test
    public void packedFormatsKeepTheirChannelOrder() {
        byte[] px = {(byte) 0x10, (byte) 0x20, (byte) 0xF0};
        assertEquals(0xFF1020F0, ImageUtils.RGB24_TO_ARGB(px, 1, 1)[0]);
        assertEquals(0xFFF02010, ImageUtils.BGR24_TO_ARGB(px, 1, 1)[0]);
        assertEquals(0xFF808080, ImageUtils.Y8_TO_ARGB(new byte[] {(byte) 0x80}, 1, 1)[0]);
        // The fourth RGBA byte is dropped: the result is always opaque.
        assertEquals(0xFF1020F0, ImageUtils.RGBA32_TO_ARGB(new byte[] {0x10, 0x20, (byte) 0xF0, 0x00}, 1, 1)[0]);
        assertArrayEquals(new byte[] {0x10, 0x20, 0x30, (byte) 0xFF},
                ImageUtils.ARGB_TO_RGBA32_BYTE(new byte[] {(byte) 0xFF, 0x10, 0x20, 0x30}, 1, 1));
    }

    @Test
    public void nv21AndNv12DifferOnlyInChromaOrder() {
        // 2x2 luma block sharing one chroma pair; two rows so the first pixel is written.
        byte[] white = {(byte) 235, (byte) 235, (byte) 235, (byte) 235, (byte) 128, (byte) 128};
        assertEquals(0xFFFEFEFE, ImageUtils.YUV_NV21_TO_RGB(white, 2, 2)[0]);

        // V = 240, U = 90: red-dominant when read as NV21 (V first), blue-dominant as NV12 (U first).
        byte[] chroma = {(byte) 128, (byte) 128, (byte) 128, (byte) 128, (byte) 240, (byte) 90};
        int nv21 = ImageUtils.YUV_NV21_TO_RGB(chroma, 2, 2)[0];
        int nv12 = ImageUtils.YUV_NV12_TO_RGB(chroma, 2, 2)[0];
        assertEquals(0xFFFF3635, nv21);
        assertEquals(0xFF4575FF, nv12);
    }

    @Test
    public void colorSpaceIdsMapBothWays() {
        for (ColorSpace cs : new ColorSpace[] {ColorSpace.Y8, ColorSpace.Y16LE, ColorSpace.BGR24,
                ColorSpace.RGB24, ColorSpace.RGBA32, ColorSpace.NV12, ColorSpace.NV21}) {
            assertEquals(cs, ImageUtils.getColorSpace(ImageUtils.getColorSpace(cs)));
        }
        assertEquals(-1, ImageUtils.getColorSpace(ColorSpace.YUV444));
        assertEquals(ColorSpace.Y8, ImageUtils.getColorSpace(99));
    }
}
