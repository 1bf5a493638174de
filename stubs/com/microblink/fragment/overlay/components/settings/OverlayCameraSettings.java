// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The camera settings a scanning overlay opens the camera with; built by its Builder. The SDK camera that reads them
// is outside this build, so no setting is declared beyond the defaults.
package com.microblink.fragment.overlay.components.settings;

import com.microblink.view.recognition.RecognizerRunnerView;

public final class OverlayCameraSettings {

    private OverlayCameraSettings() {
    }

    /** Opens the runner view's camera with these settings (the defaults: nothing to set). */
    public void apply(RecognizerRunnerView recognizerRunnerView) {
    }

    public static final class Builder {

        public OverlayCameraSettings build() {
            return new OverlayCameraSettings();
        }
    }
}
