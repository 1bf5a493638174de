package co.zalnenix.sdk;

import android.animation.Animator;

/**
 * Callback that receives an animator together with two float values.
 */
public interface AnimatorStepListener {

    /**
     * @param animation the originating animator.
     * @param fromX     the first value.
     * @param fromY     the second value.
     * @return the listener's result.
     */
    boolean onAnimationStep(Animator animation, float fromX, float fromY);
}
