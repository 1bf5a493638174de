// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Base of the SDK's scanning activities: reads its UI settings from the starting intent, shows a
// RecognizerRunnerFragment under the overlay that the settings make, and when a scan ends returns the results
// (saveSettingsToIntent) as RESULT_OK; Back returns RESULT_CANCELED. The camera and recognition engine are native and
// not part of this build, so no scan ends here.
package com.microblink.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.uisettings.UISettings;
import com.microblink.view.recognition.ScanResultListener;

public abstract class BaseScanActivity extends FragmentActivity
        implements RecognizerRunnerFragment.ScanningOverlayBinder, ScanResultListener {

    protected UISettings uiSettings;
    protected ScanningOverlay overlayController;

    /** Puts the scan's results into the intent returned to the caller. */
    public abstract void saveSettingsToIntent(Intent returnResultIntent);

    public abstract UISettings createUISettings(Intent intent)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            uiSettings = createUISettings(getIntent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unreadable scan settings", e);
        }
        // the overlay exists before a restored fragment asks for it in super.onCreate
        overlayController = uiSettings.createOverlayController(this, this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new RecognizerRunnerFragment())
                    .commitNow();
        }
    }

    @Override
    public ScanningOverlay getScanningOverlay() {
        return overlayController;
    }

    @Override
    public void onScanningDone(RecognitionSuccessType recognitionSuccessType) {
        Intent result = new Intent();
        saveSettingsToIntent(result);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
