package com.dortavan.eid.utils.barcode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    /** The engagement QR code is drawn in the chosen colour on transparent and reads back as its value. */
    @Test
    public void bitmapReadsBackAsTheValue() throws Exception {
        String value = "mdoc:owBjMS4wAYIB2BhYS6QBAiABIVggTest";
        Bitmap bitmap = new QRCode(value, null).size(300).color(Color.BLACK).toBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == Color.TRANSPARENT) pixels[i] = Color.WHITE;
        }
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        String read = new QRCodeReader()
                .decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE))
                .getText();
        assertEquals(value, read);
    }

    /** Without a given level, the strongest level whose capacity fits the value's length is used. */
    @Test
    public void errorCorrectionLevelFollowsLength() {
        assertEquals(ErrorCorrectionLevel.H, new QRCode(repeat(1273), null).getErrorCorrectionLevel());
        assertEquals(ErrorCorrectionLevel.Q, new QRCode(repeat(1274), null).getErrorCorrectionLevel());
        assertEquals(ErrorCorrectionLevel.M, new QRCode(repeat(2331), null).getErrorCorrectionLevel());
        assertEquals(ErrorCorrectionLevel.L, new QRCode(repeat(2332), null).getErrorCorrectionLevel());
        assertEquals(ErrorCorrectionLevel.L, new QRCode("x", ErrorCorrectionLevel.L).getErrorCorrectionLevel());
    }

    private static String repeat(int n) {
        return new String(new char[n]).replace('\0', 'a');
    }
}
