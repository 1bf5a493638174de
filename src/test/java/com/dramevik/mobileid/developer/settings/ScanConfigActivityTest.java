package com.dramevik.mobileid.developer.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Developer settings: scanning an environment QR code hands its text back to the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanConfigActivityTest {

    private static BarcodeResult scanned(String text) {
        return new BarcodeResult(new Result(text, null, new ResultPoint[0], BarcodeFormat.QR_CODE), null);
    }

    @Test
    public void scannedConfigurationIsReturnedAndEmptyCodesAreIgnored() {
        ScanConfigActivity activity = Robolectric.buildActivity(ScanConfigActivity.class).create().get();

        activity.barcodeResult(scanned(""));
        assertFalse(activity.isFinishing());

        String config = "{\"baseUrl\":\"https://wallet.example/\",\"apiKey\":\"k\"}";
        activity.barcodeResult(scanned(config));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(config, shadowOf(activity).getResultIntent().getStringExtra(ScanConfigActivity.ENV_QRCODE_RESULT));
    }
}
