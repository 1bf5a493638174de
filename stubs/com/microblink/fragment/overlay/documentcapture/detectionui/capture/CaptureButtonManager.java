// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Spins the capture button while the overlay looks for the document, and turns it back when the capture is done.
package com.microblink.fragment.overlay.documentcapture.detectionui.capture;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class CaptureButtonManager {

    private static final long TURN_MILLIS = 1200;
    private static final long END_MILLIS = 200;

    /** Told when the spinner has stopped. */
    public interface EndAnimationListener {
        void onAnimationEnd();
    }

    private final CaptureButtonView captureButtonView;
    private ObjectAnimator spinner;

    public CaptureButtonManager(CaptureButtonView captureButtonView) {
        this.captureButtonView = captureButtonView;
    }

    public void startSpinnerAnimation() {
        cancelSpinner();
        spinner = ObjectAnimator.ofFloat(captureButtonView, View.ROTATION, 0f, 360f);
        spinner.setDuration(TURN_MILLIS);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.start();
    }

    /** Stops the spinner, turns the button upright and then tells the listener. */
    public void cancelSpinnerAnimation(final EndAnimationListener listener) {
        cancelSpinner();
        captureButtonView.animate().rotation(0f).setDuration(END_MILLIS).withEndAction(new Runnable() {
            @Override
            public void run() {
                listener.onAnimationEnd();
            }
        }).start();
    }

    private void cancelSpinner() {
        if (spinner != null) {
            spinner.cancel();
            spinner = null;
        }
    }
}
