/*
 * Interface for animating the card image: start shows it with the given resources, and cancel
 * stops it.
 */
package com.microblink.fragment.overlay.blinkid.reticleui;

import android.view.View;
import android.widget.ImageView;

public interface CardAnimator {
    /**
     * Does no animation. It hides the card and has nothing to cancel.
     */
    CardAnimator EMPTY = new CardAnimator() {
        @Override
        public final void start(final ImageView card, final ReticleOverlayResources reticleOverlayResources) {
            card.setVisibility(View.GONE);
        }

        @Override
        public final void cancel() {
        }
    };

    void start(ImageView card, ReticleOverlayResources reticleOverlayResources);

    void cancel();
}
