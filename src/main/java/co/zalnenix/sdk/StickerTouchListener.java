/*
 * Receives the down, move and up phases of a touch on a StickerView, with each MotionEvent.
 */
package co.zalnenix.sdk;

import android.view.MotionEvent;

import co.zalnenix.sdk.lib.Sticker.StickerView;

public interface StickerTouchListener{
    void onTouchDown(StickerView view, MotionEvent event);

    void onTouchMove(StickerView view, MotionEvent event);

    void onTouchUp(StickerView view, MotionEvent event);
}
