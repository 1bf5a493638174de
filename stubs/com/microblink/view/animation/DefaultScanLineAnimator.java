// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Sweeps the scan frame's line from top to bottom and back while scanning runs; a pause holds the line where it is.
package com.microblink.view.animation;

import android.animation.ValueAnimator;

import com.microblink.view.blinkid.BlinkidCameraOverlay;

public final class DefaultScanLineAnimator implements ScanLineAnimator {

    private static final long SWEEP_MILLIS = 1500;

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public DefaultScanLineAnimator(final BlinkidCameraOverlay overlay) {
        animator.setDuration(SWEEP_MILLIS);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                overlay.setScanLinePosition((Float) animation.getAnimatedValue());
            }
        });
    }

    @Override
    public void onScanStart() {
        animator.start();
    }

    @Override
    public void onScanPause() {
        animator.pause();
    }

    @Override
    public void onScanResume() {
        animator.resume();
    }
}
