package co.zalnenix.sdk;

import android.animation.Animator;

/**
 * Called on each frame of a viewer animation with the animated value and the animation's fraction
 * (1.0 on the last frame). Returns whether the frame was consumed.
 */
public interface AnimatorEventHandler {
    boolean handle(Animator anim, float value, float fraction);
}
