package co.zalnenix.sdk.lib.Sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import co.zalnenix.sdk.ImageSticker;
import co.zalnenix.sdk.ScaleGesture;
import co.zalnenix.sdk.StickerDrawable;
import co.zalnenix.sdk.StickerUpdateTask;

/**
 * The overlay on which the sign screen places the signature image: stickers are dragged with a
 * finger, scaled by the corner icon, and kept inside the rectangle of the visible page.
 */
public class StickerView extends View {

    /** Told when the user has moved or scaled a sticker. */
    public interface OnStickerChangeListener {
        void onStickerChanged(@NonNull ScaleGesture sticker);
    }

    /** Position code of addSticker: the sticker starts in the middle of the allowed rectangle. */
    public static final int CENTER = 1;
    /** StickerDrawable types: the corner of the sticker at which an icon is drawn. */
    public static final int LEFT_TOP = 0, RIGHT_TOP = 1, LEFT_BOTTOM = 2, RIGHT_BOTTOM = 3;

    public final List<ScaleGesture> stickers = new ArrayList<>();
    public List<StickerDrawable> icons = new ArrayList<>();
    public final PointF midPoint = new PointF();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnStickerChangeListener D;
    public ScaleGesture handlingSticker;
    public ScaleGesture focusedSticker;
    public StickerDrawable currentIcon;
    /** Draws a border around the handled sticker. */
    public boolean z = true;
    /** Brings a touched sticker to the front. */
    public boolean G = true;
    /** Draws the icons at the handled sticker's corners. */
    public boolean A = true;
    /** A touched sticker becomes the focused one. */
    public boolean focusEnabled = true;
    /** Ignores touches (set while the document is being signed). */
    public boolean locked;
    public RectF rectLimit;
    public int minimumSize;
    public float downX, downY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
    }

    public void setIcons(List<StickerDrawable> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    public List<StickerDrawable> getIcons() {
        return icons;
    }

    public void setRectLimit(RectF rectLimit) {
        this.rectLimit = rectLimit;
    }

    public void setMinimumSize(int minimumSize) {
        this.minimumSize = minimumSize;
    }

    public OnStickerChangeListener getOnStickerOperationListener() {
        return D;
    }

    /** The sticker being handled, else the last one added; null when none is an image. */
    public ImageSticker getCurrentSticker() {
        ScaleGesture current = handlingSticker != null ? handlingSticker
                : stickers.isEmpty() ? null : stickers.get(stickers.size() - 1);
        return current instanceof ImageSticker ? (ImageSticker) current : null;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        focusedSticker = null;
        invalidate();
    }

    /** Adds the sticker once the view has its size (posted until then). */
    public void addSticker(ScaleGesture sticker, int position) {
        if (getWidth() > 0 && getHeight() > 0) {
            addItem(sticker, position);
        } else {
            post(new StickerUpdateTask(this, sticker, position));
        }
    }

    /** Scales the sticker to half the allowed area at most and places it (CENTER: in the middle). */
    public void addItem(ScaleGesture sticker, int position) {
        RectF area = area();
        float scale = Math.min(area.width() / 2f / Math.max(1, sticker.getPageWidth()),
                area.height() / 2f / Math.max(1, sticker.getPageHeight()));
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        float width = sticker.getPageWidth() * scale;
        float height = sticker.getPageHeight() * scale;
        float left = position == CENTER ? area.centerX() - width / 2f : area.left;
        float top = position == CENTER ? area.centerY() - height / 2f : area.top;
        sticker.matrix.postTranslate(left, top);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /** Drops the focus of the sticker; notify tells the listener. */
    public void deselect(ScaleGesture sticker, boolean notify) {
        if (focusedSticker == sticker) {
            focusedSticker = null;
        }
        if (notify && D != null && sticker != null) {
            D.onStickerChanged(sticker);
        }
        invalidate();
    }

    /** Ends a touch on the sticker: it is moved back inside the rectangle; notify tells the listener. */
    public void updateStickerOnTouch(ScaleGesture sticker, MotionEvent event, boolean notify) {
        if (sticker == null) {
            return;
        }
        keepInside(sticker);
        invalidate();
        if (notify && D != null) {
            D.onStickerChanged(sticker);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ScaleGesture sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null || locked) {
            return;
        }
        float[] corners = handlingSticker.getMappedCorners();
        if (z) {
            canvas.drawLine(corners[0], corners[1], corners[2], corners[3], borderPaint);
            canvas.drawLine(corners[0], corners[1], corners[4], corners[5], borderPaint);
            canvas.drawLine(corners[2], corners[3], corners[6], corners[7], borderPaint);
            canvas.drawLine(corners[4], corners[5], corners[6], corners[7], borderPaint);
        }
        if (A) {
            for (StickerDrawable icon : icons) {
                placeIcon(icon, corners);
                icon.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                currentIcon = handlingSticker == null || !A ? null : iconAt(downX, downY);
                if (currentIcon != null) {
                    currentIcon.onTouchDown(this, event);
                    return true;
                }
                handlingSticker = stickerAt(downX, downY);
                if (handlingSticker == null) {
                    invalidate();
                    return false;
                }
                if (focusEnabled) {
                    focusedSticker = handlingSticker;
                }
                if (G) {
                    stickers.remove(handlingSticker);
                    stickers.add(handlingSticker);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    if (currentIcon.type == RIGHT_BOTTOM) {
                        scaleTo(handlingSticker, event.getX(), event.getY());
                    }
                    currentIcon.onTouchMove(this, event);
                } else if (handlingSticker != null) {
                    handlingSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    downX = event.getX();
                    downY = event.getY();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.onTouchUp(this, event);
                    currentIcon = null;
                } else {
                    updateStickerOnTouch(handlingSticker, event, true);
                }
                return true;
            default:
                return true;
        }
    }

    /** Scales about the top-left corner so that the bottom-right corner follows the finger. */
    public void scaleTo(ScaleGesture sticker, float x, float y) {
        if (sticker == null) {
            return;
        }
        float[] corners = sticker.getMappedCorners();
        float width = Math.abs(corners[6] - corners[0]);
        float target = Math.max(Math.max(x - corners[0], (y - corners[1]) * sticker.getPageWidth()
                / Math.max(1, sticker.getPageHeight())), minimumSize);
        if (width > 0) {
            sticker.matrix.postScale(target / width, target / width, corners[0], corners[1]);
        }
    }

    public void keepInside(ScaleGesture sticker) {
        RectF limit = rectLimit;
        if (limit == null) {
            return;
        }
        float[] corners = sticker.getMappedCorners();
        RectF box = new RectF(Math.min(corners[0], corners[6]), Math.min(corners[1], corners[7]),
                Math.max(corners[0], corners[6]), Math.max(corners[1], corners[7]));
        float dx = box.left < limit.left ? limit.left - box.left
                : box.right > limit.right ? Math.max(limit.right - box.right, limit.left - box.left) : 0;
        float dy = box.top < limit.top ? limit.top - box.top
                : box.bottom > limit.bottom ? Math.max(limit.bottom - box.bottom, limit.top - box.top) : 0;
        sticker.matrix.postTranslate(dx, dy);
    }

    public RectF area() {
        return rectLimit != null && !rectLimit.isEmpty() ? rectLimit : new RectF(0, 0, getWidth(), getHeight());
    }

    public ScaleGesture stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            float[] corners = stickers.get(i).getMappedCorners();
            if (x >= Math.min(corners[0], corners[6]) && x <= Math.max(corners[0], corners[6])
                    && y >= Math.min(corners[1], corners[7]) && y <= Math.max(corners[1], corners[7])) {
                return stickers.get(i);
            }
        }
        return null;
    }

    public StickerDrawable iconAt(float x, float y) {
        float[] stickerCorners = handlingSticker.getMappedCorners();
        for (StickerDrawable icon : icons) {
            placeIcon(icon, stickerCorners);
            float[] corners = icon.getMappedCorners();
            float slack = Math.max(icon.minSize - icon.getPageWidth(), 0) / 2f;
            if (x >= corners[0] - slack && x <= corners[6] + slack && y >= corners[1] - slack && y <= corners[7] + slack) {
                return icon;
            }
        }
        return null;
    }

    /** Centres the icon on the corner of the handled sticker that its type names. */
    public void placeIcon(StickerDrawable icon, float[] corners) {
        int index = icon.type == LEFT_TOP ? 0 : icon.type == RIGHT_TOP ? 2 : icon.type == LEFT_BOTTOM ? 4 : 6;
        icon.matrix.reset();
        icon.matrix.postTranslate(corners[index] - icon.getPageWidth() / 2f, corners[index + 1] - icon.getPageHeight() / 2f);
    }
}
