// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The texts that the BlinkID overlay shows.
package com.microblink.fragment.overlay.blinkid.reticleui;

import android.content.Context;

public final class ReticleOverlayStrings {

    private final String firstSideInstructionsText;

    private ReticleOverlayStrings(String firstSideInstructionsText) {
        this.firstSideInstructionsText = firstSideInstructionsText;
    }

    public static final class Builder {

        private String firstSideInstructionsText = "";

        public Builder(Context context) {
        }

        public Builder setFirstSideInstructionsText(String firstSideInstructionsText) {
            this.firstSideInstructionsText = firstSideInstructionsText;
            return this;
        }

        public ReticleOverlayStrings build() {
            return new ReticleOverlayStrings(firstSideInstructionsText);
        }
    }
}
