// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The texts that the BlinkID overlay shows; the texts set are taken and not kept.
package com.microblink.fragment.overlay.blinkid.reticleui;

import android.content.Context;

public final class ReticleOverlayStrings {

    private ReticleOverlayStrings() {
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder setFirstSideInstructionsText(String firstSideInstructionsText) {
            return this;
        }

        public ReticleOverlayStrings build() {
            return new ReticleOverlayStrings();
        }
    }
}
