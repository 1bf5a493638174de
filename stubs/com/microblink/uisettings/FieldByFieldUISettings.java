// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Settings of the field-by-field scanning activity: the fields to read.
package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.fieldbyfield.FieldByFieldBundle;
import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.fragment.overlay.fieldbyfield.FieldByFieldOverlayController;
import com.microblink.view.recognition.ScanResultListener;

public final class FieldByFieldUISettings extends UISettings {

    private final FieldByFieldBundle fieldByFieldBundle;

    public FieldByFieldUISettings(FieldByFieldBundle fieldByFieldBundle) {
        this.fieldByFieldBundle = fieldByFieldBundle;
    }

    /** The settings that the intent carries (saved with saveToIntent). */
    public FieldByFieldUISettings(Intent intent) {
        this(loadFromIntent(intent, FieldByFieldUISettings.class).fieldByFieldBundle);
    }

    public FieldByFieldBundle getFieldByFieldBundle() {
        return fieldByFieldBundle;
    }

    @Override
    public ScanningOverlay createOverlayController(Activity activity, ScanResultListener scanResultListener) {
        return new FieldByFieldOverlayController(scanResultListener);
    }
}
