/*
 * Single-method callback that receives a MotionEvent and returns a boolean result.
 */
package co.zalnenix.sdk;

import android.view.MotionEvent;

public interface TouchEventListener {
    boolean onTouch2(MotionEvent event);
}
