// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Settings of the BlinkID scanning screen, from which its overlay is made; the bundle, dialog switch and texts are
// taken and not kept.
package com.microblink.uisettings;

import android.app.Activity;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.blinkid.BlinkIdOverlayController;
import com.microblink.fragment.overlay.blinkid.reticleui.ReticleOverlayStrings;
import com.microblink.view.recognition.ScanResultListener;

public final class BlinkIdUISettings {

    public BlinkIdUISettings(RecognizerBundle recognizerBundle) {
    }

    public void setShowNotSupportedDialog(boolean showNotSupportedDialog) {
    }

    public void setStrings(ReticleOverlayStrings strings) {
    }

    public BlinkIdOverlayController createOverlayController(Activity activity, ScanResultListener scanResultListener) {
        return new BlinkIdOverlayController(scanResultListener);
    }
}
