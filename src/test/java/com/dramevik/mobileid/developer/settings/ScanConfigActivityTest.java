package com.dramevik.mobileid.developer.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.common.sdk.ResourcesProvider;
import com.dramevik.mobileid.developer.settings.usecase.ClearStorageUseCase;
import com.dramevik.mobileid.developer.settings.usecase.RestartAppUseCase;
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.BioSdkLicense;
import com.dramevik.testing.TestDoubles;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Developer settings: scanning an environment QR code hands its text back to the settings screen, which fills its
 *  fields from it. */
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

    @Test
    public void anEnvironmentFillsTheSettingsAndABrokenOneIsReported() throws Exception {
        WelcomeSettingsViewModel settings = new WelcomeSettingsViewModel(TestDoubles.untouched(EnvironmentSettings.class),
                TestDoubles.untouched(ResourcesProvider.class), new InMemoryCache(), TestDoubles.untouched(BioSdkLicense.class),
                new Json(), TestDoubles.untouched(AssetFileLoader.class), TestDoubles.untouched(ClearStorageUseCase.class),
                TestDoubles.untouched(RestartAppUseCase.class));

        settings.loadExternalConfig("{\"baseUrl\":\"https://wallet.example\",\"walletConfigurationPath\":\"/wallet\","
                + "\"enrollmentPath\":\"/enroll\",\"apiKey\":\"k\",\"isMleEnabled\":true,\"otpHost\":\"otp.example\"}");
        assertEquals("https://wallet.example/.well-known/wallet", settings.getWalletConfigurationUrl().getValue());
        assertEquals("https://wallet.example/enroll", settings.getEnrollmentUrl().getValue());
        assertEquals("otp.example", settings.getOtpHost().getValue());
        assertEquals(Boolean.TRUE, settings.isMleEnabled().getValue());
        assertNull(settings.getErrorDeserialization().getValue());

        settings.loadExternalConfig("not an environment");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getErrorDeserialization().getValue() != null);
        assertEquals("https://wallet.example", settings.getBaseUrl().getValue());
    }
}
