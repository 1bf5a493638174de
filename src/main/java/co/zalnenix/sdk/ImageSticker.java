package co.zalnenix.sdk;

import android.graphics.drawable.Drawable;

/**
 * A sticker that draws one drawable through its matrix: the signature image on the sign screen,
 * and (as StickerDrawable) the sticker view's icons. The drawing is DrawableSpan's.
 */
public class ImageSticker extends DrawableSpan {

    public ImageSticker(Drawable drawable) {
        super(drawable);
    }

    /** Left and top of the placed sticker in its view, the signature's position on the page. */
    public float[] getOffset() {
        float[] corners = getMappedCorners();
        return new float[]{Math.min(Math.min(corners[0], corners[2]), Math.min(corners[4], corners[6])),
                Math.min(Math.min(corners[1], corners[3]), Math.min(corners[5], corners[7]))};
    }

    /** The placed width, which the sign request sends as the signature's width. */
    public float getScale() {
        return getScaledWidth();
    }

    /** The placed height, which the sign request sends as the signature's height. */
    public float getY() {
        return getScaledHeight();
    }

    /** Unscaled width of an icon. */
    public float getSize() {
        return getPageWidth();
    }

    public float getIconWidth() {
        return getPageWidth();
    }
}
