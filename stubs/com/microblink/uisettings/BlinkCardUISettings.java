// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Settings of the BlinkCard scanning activity: the recognizers to run; its overlay is the scan-line overlay.
package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.fragment.overlay.blinkcard.BlinkCardOverlayController;
import com.microblink.fragment.overlay.blinkcard.BlinkCardOverlaySettings;
import com.microblink.fragment.overlay.blinkcard.scanlineui.ScanLineOverlayView;
import com.microblink.view.recognition.ScanResultListener;

public final class BlinkCardUISettings extends UISettings {

    private final RecognizerBundle recognizerBundle;

    public BlinkCardUISettings(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    /** The settings that the intent carries (saved with saveToIntent). */
    public BlinkCardUISettings(Intent intent) {
        this(loadFromIntent(intent, BlinkCardUISettings.class).recognizerBundle);
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    @Override
    public ScanningOverlay createOverlayController(Activity activity, ScanResultListener scanResultListener) {
        BlinkCardOverlaySettings settings = new BlinkCardOverlaySettings.Builder(recognizerBundle).build();
        return new BlinkCardOverlayController(settings, scanResultListener, new ScanLineOverlayView(true, null, 0));
    }
}
