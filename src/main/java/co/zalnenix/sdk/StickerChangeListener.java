/*
 * Reacts to sticker changes in the signing fragment. When the fragment's binding has a sticker, it
 * updates the sticker position, applies the gesture's scale and enables signing. Otherwise the
 * change is ignored.
 */
package co.zalnenix.sdk;

import androidx.annotation.NonNull;

import co.zalnenix.sdk.lib.Sticker.StickerView;
import co.zalnenix.sdk.view.ViewDocumentSignFragment;

public class StickerChangeListener implements StickerView.OnStickerChangeListener {

    public final ViewDocumentSignFragment fragment;

    public StickerChangeListener(ViewDocumentSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerChanged(@NonNull ScaleGesture scaleGesture) {
        ViewDocumentSignFragment ref = fragment;
        if (ref.binding.sticker != null) {
            ref.updateStickerPosition();
            // The gesture is cast to ImageSticker, so any other gesture type throws
            // ClassCastException here.
            ViewDocumentSignFragment.applyScale(fragment, (ImageSticker) scaleGesture, false);
            ViewDocumentSignFragment current = fragment;
            current.viewModel.setSignEnabled(current.binding, true);
        }
    }

}
