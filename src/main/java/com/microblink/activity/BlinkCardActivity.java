package com.microblink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.fragment.overlay.blinkcard.BlinkCardOverlayController;
import com.microblink.uisettings.BlinkCardUISettings;
import com.microblink.uisettings.UISettings;

public final class BlinkCardActivity extends BaseScanActivity {
    @Override
    public final void saveSettingsToIntent(Intent returnResultIntent) {
        ((BlinkCardUISettings) uiSettings).getRecognizerBundle().saveToIntent(returnResultIntent);
        ((BlinkCardOverlayController) overlayController).getHighResImagesBundle().saveToIntent(returnResultIntent);
    }

    @Override
    public final UISettings createUISettings(Intent intent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return new BlinkCardUISettings(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final ScanningOverlay getScanningOverlay() {
        return super.getScanningOverlay();
    }
}
