package co.zalnenix.sdk;

import android.view.MotionEvent;

/**
 * Listener for long presses, receiving the triggering motion event.
 */
public interface LongPressListener {
  /**
   * Callback invoked when a long press is detected.
   *
   * @param event motion event that triggered the long press
   */
  void onLongPress(MotionEvent event);
}
