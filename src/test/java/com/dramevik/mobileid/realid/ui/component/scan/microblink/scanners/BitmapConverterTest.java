package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Real ID document scans are sent as JPEG with the longer side capped at 2048 px, never enlarged. */
@RunWith(RobolectricTestRunner.class)
public class BitmapConverterTest {

    private static Bitmap jpegOf(Bitmap scan) {
        byte[] jpeg = new BitmapConverter(scan).convertAndScale();
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Test
    public void largeScansAreScaledDownKeepingTheAspectRatio() {
        Bitmap big = jpegOf(Bitmap.createBitmap(4096, 1024, Bitmap.Config.ARGB_8888));
        assertEquals(2048, big.getWidth());
        assertEquals(512, big.getHeight());

        Bitmap portrait = jpegOf(Bitmap.createBitmap(600, 3000, Bitmap.Config.ARGB_8888));
        assertEquals(2048, portrait.getHeight());

        Bitmap small = jpegOf(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
        assertEquals(800, small.getWidth());
        assertEquals(600, small.getHeight());
    }
}
