package co.zalnenix.sdk;

import android.view.MotionEvent;

import co.zalnenix.sdk.lib.Sticker.StickerView;

public class StickerFlipAction implements StickerTouchListener {

    @Override
    public void onTouchDown(StickerView sticker, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerView sticker, MotionEvent event) {
        // Each move event mirrors the sticker once, so an even number of moves leaves it
        // unflipped.
        ScaleGesture toFlip = sticker.handlingSticker;
        if(toFlip != null) {
            toFlip.getCenter(sticker.midPoint);

            // Mirrors around the sticker's center so it stays in place; flipHorizontal is toggled
            // to match the matrix.
            toFlip.matrix.preScale(-1f, 1f, sticker.midPoint.x, sticker.midPoint.y);

            toFlip.flipHorizontal = !toFlip.flipHorizontal;

            sticker.invalidate();
        }
    }

    @Override
    public void onTouchUp(StickerView sticker, MotionEvent event) {

    }
}
