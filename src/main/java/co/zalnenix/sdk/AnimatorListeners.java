/*
 * Bundles fifteen public listener fields of assorted types that callers assign directly and that
 * may be left null. Only stateListener is read by code here: handleAnimationEvent forwards an
 * animator, a fraction and a frame to it and returns its answer.
 */
package co.zalnenix.sdk;

import android.animation.Animator;

/**
 * Holds optional animation listeners.
 */
public class AnimatorListeners {
    public SdkMarker configListener;
    public LayoutListener layoutListener;
    public TouchEventListener animationEndListener;
    public ErrorCallback cancelListener;
    public PageChangeListener startListener;
    public ThrowableCallback endListener;
    public LevelChangeListener resumeListener;
    public LevelChangeListener pauseListener;
    public IndexCallback repeatListener;
    public LongPressListener keyframeListener;
    public AnimatorEventHandler stateListener;
    public FrameListener frameListener;
    public CanvasDrawer updateListener;
    public AnimatorUpdateCallback animatorUpdateListener;
    public AnimatorFilter valueListener;

    /**
     * Returns false when stateListener is unset, so callers cannot tell an unset handler from one
     * that declined the event.
     */
    public boolean handleAnimationEvent(Animator anim, float fraction, float currentFrame) {
        AnimatorEventHandler handler = stateListener;
        if (handler != null) {
            return handler.handle(anim, fraction, currentFrame);
        }
        return false;
    }
}
