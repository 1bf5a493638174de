/*
 * Drives a pulse effect by animating three floats: alpha, scale and radius. Getters expose these
 * floats for drawing, and each animator update stores its value and posts an invalidate to the
 * view. The four value animators play together in one set lasting about 1167 ms. Alpha fades in
 * over 0–333 ms, stays at 1, then fades out over 667–1167 ms. Over 333–1166 ms, scale grows from 0
 * to 1 and radius shrinks from 1 to 0.5. Cancel and reset restore the idle values.
 */
package com.microblink.fragment.overlay.blinkid.reticleui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class PulseAnimator {
    /**
     * These starting values match reset(): invisible, zero scale and full radius.
     */
    public float alpha = 0.0f;
    public float scale = 0.0f;
    public float radius = 1.0f;

    public final AnimatorSet animatorSet;

    public PulseAnimator(final View view) {
        final ValueAnimator alphaAnimator1 = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator1.setDuration(333);
        alphaAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                alpha = (Float) animation.getAnimatedValue();
                view.postInvalidate();
            }
        });

        final ValueAnimator alphaAnimator2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaAnimator2.setDuration(500);
        // With a delay of 667 and a duration of 500, this fade ends at 1167 ms. Between 333 and
        // 667 ms alpha keeps the value 1 left by the first fade.
        alphaAnimator2.setStartDelay(667);
        alphaAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                alpha = (Float) animation.getAnimatedValue();
                view.postInvalidate();
            }
        });

        // This animator and the radius animator share the same delay, duration and interpolator,
        // so the pulse grows exactly as its radius shrinks.
        final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        scaleAnimator.setDuration(833);
        scaleAnimator.setStartDelay(333);
        scaleAnimator.setInterpolator(new FastOutSlowInInterpolator());
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                scale = (Float) animation.getAnimatedValue();
                view.postInvalidate();
            }
        });

        final ValueAnimator radiusAnimator = ValueAnimator.ofFloat(1.0f, 0.5f);
        radiusAnimator.setDuration(833);
        radiusAnimator.setStartDelay(333);
        radiusAnimator.setInterpolator(new FastOutSlowInInterpolator());
        radiusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                radius = (Float) animation.getAnimatedValue();
                view.postInvalidate();
            }
        });

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator1, alphaAnimator2, scaleAnimator, radiusAnimator);
    }

    public final float getAlpha() {
        return alpha;
    }

    public final float getScale() {
        return scale;
    }

    public final float getRadius() {
        return radius;
    }

    public final void start() {
        // The guard means repeated calls while a pulse plays leave it running instead of starting
        // it again.
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    public final void cancel() {
        // Cancelling can leave the fields at mid-animation values, so reset puts them back to the
        // idle state.
        animatorSet.cancel();
        reset();
    }

    public final void reset() {
        alpha = 0.0f;
        scale = 0.0f;
        radius = 1.0f;
    }

    public final boolean isStarted() {
        return animatorSet.isStarted();
    }

    /**
     * The listener is attached to the whole set, so it fires only after the delayed fade-out has
     * finished too.
     */
    public final void addAnimationEndListener(AnimationEndListener listener) {
        animatorSet.addListener(listener);
    }
}
