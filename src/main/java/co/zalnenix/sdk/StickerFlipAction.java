/*
 * Touch handler that mirrors the handled sticker horizontally once per gesture, resetting its
 * one-shot flag on each touch down.
 */
package co.zalnenix.sdk;

import android.view.MotionEvent;

import co.zalnenix.sdk.lib.Sticker.StickerView;

public class StickerFlipAction implements StickerTouchListener {

    private boolean flipped;

    @Override
    public void onTouchDown(StickerView sticker, MotionEvent event) {
        flipped = false;
    }

    @Override
    public void onTouchMove(StickerView sticker, MotionEvent event) {
        // The first move event of a gesture mirrors the sticker once; later moves leave it
        // as is.
        ScaleGesture toFlip = sticker.handlingSticker;
        // While handlingSticker is null the flag stays false, so a later move in the same gesture
        // can still flip.
        if(toFlip != null && !flipped) {
            flipped = true;
            toFlip.getCenter(sticker.midPoint);

            // A scale of -1 on x around sticker.midPoint mirrors the matrix in place about that
            // point; flipHorizontal is toggled to match.
            toFlip.matrix.preScale(-1f, 1f, sticker.midPoint.x, sticker.midPoint.y);

            toFlip.flipHorizontal = !toFlip.flipHorizontal;

            sticker.invalidate();
        }
    }

    @Override
    public void onTouchUp(StickerView sticker, MotionEvent event) {

    }
}
