// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The settings of one of the SDK's scanning activities: saved into the intent that starts the activity, read back
// there, and the maker of the activity's overlay.
package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.util.IntentTransfer;
import com.microblink.view.recognition.ScanResultListener;

public abstract class UISettings {

    private static final String INTENT_KEY = "com.microblink.uisettings.UISettings";

    protected UISettings() {
    }

    /** Puts these settings into the intent that starts the scanning activity. */
    public void saveToIntent(Intent intent) {
        IntentTransfer.put(intent, INTENT_KEY, this);
    }

    /** The settings of the given type that the intent carries. */
    protected static <T extends UISettings> T loadFromIntent(Intent intent, Class<T> type) {
        Object settings = IntentTransfer.get(intent, INTENT_KEY);
        if (!type.isInstance(settings)) {
            throw new IllegalStateException("The intent carries no " + type.getSimpleName());
        }
        return type.cast(settings);
    }

    public abstract ScanningOverlay createOverlayController(Activity activity, ScanResultListener scanResultListener);
}
