// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Turns the card picture of the overlay over, to show that the document's back side is to be scanned next.
package com.microblink.fragment.overlay.components;

import android.view.View;

public final class FlipManager {

    private static final long FLIP_MILLIS = 600;

    private final View flipCardView;

    public FlipManager(View flipCardView) {
        this.flipCardView = flipCardView;
    }

    /** Starts the flip; returns how long it takes, in milliseconds. */
    public long flipToBackSide() {
        flipCardView.animate().rotationY(180f).setDuration(FLIP_MILLIS).start();
        return FLIP_MILLIS;
    }
}
