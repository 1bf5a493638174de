package co.zalnenix.sdk;

import co.zalnenix.sdk.lib.Sticker.StickerView;

public class StickerUpdateTask implements Runnable {
    public final StickerView stickerView;
    public final ScaleGesture item;
    public final int index;

    public StickerUpdateTask(StickerView stickerView, ScaleGesture item, int index) {
        this.stickerView = stickerView;
        this.item = item;
        this.index = index;
    }

    @Override
    public void run() {
        stickerView.addItem(item, index);
    }
}
