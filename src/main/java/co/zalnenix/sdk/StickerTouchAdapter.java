/*
 * Touch listener that reacts only to move events, calling e on the touched StickerView; down and
 * up events are ignored.
 */
package co.zalnenix.sdk;

import android.view.MotionEvent;

import co.zalnenix.sdk.lib.Sticker.StickerView;

public class StickerTouchAdapter implements StickerTouchListener {
    @Override
    public void onTouchDown(StickerView view, MotionEvent event) {}

    @Override
    public void onTouchMove(StickerView view, MotionEvent event) {
        view.e();
    }

    @Override
    public void onTouchUp(StickerView view, MotionEvent event) {}
}
