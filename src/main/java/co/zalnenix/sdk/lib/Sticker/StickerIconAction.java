/*
 * Touch handler for a StickerView. It ignores presses. On every move it reports the view's current
 * sticker to the view's operation listener. On release it hands the view's handlingSticker and the
 * event back to updateStickerOnTouch with a false flag.
 */
package co.zalnenix.sdk.lib.Sticker;

import android.view.MotionEvent;

import co.zalnenix.sdk.StickerChangeListener;
import co.zalnenix.sdk.StickerTouchListener;

public class StickerIconAction implements StickerTouchListener {

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent currentEvent) {
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent currentEvent) {
        if (stickerView != null) {
            // The listener must also implement StickerChangeListener, or this cast throws
            // ClassCastException.
            if (stickerView.getOnStickerOperationListener() != null && stickerView.getCurrentSticker() != null) {
                //Se notifica al listener el sticker actual
                ((StickerChangeListener) stickerView.getOnStickerOperationListener()).onStickerChanged(stickerView.getCurrentSticker());
            }

        }
    }

    /**
     * Expects a non-null stickerView, since its handlingSticker field is read directly.
     */
    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent currentEvent) {
        //Se procesa el sticker en manejo al soltar
        stickerView.updateStickerOnTouch(stickerView.handlingSticker, currentEvent, false);
    }
}
