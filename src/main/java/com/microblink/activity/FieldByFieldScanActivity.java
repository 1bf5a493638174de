package com.microblink.activity;

import android.content.Intent;

import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.uisettings.FieldByFieldUISettings;
import com.microblink.uisettings.UISettings;

public final class FieldByFieldScanActivity extends BaseScanActivity {
    @Override
    public final void saveSettingsToIntent(Intent returnResultIntent) {
        ((FieldByFieldUISettings) uiSettings).getFieldByFieldBundle().saveToIntent(returnResultIntent);
    }

    @Override
    public final UISettings createUISettings(Intent intent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return new FieldByFieldUISettings(intent);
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
