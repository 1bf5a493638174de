/*
 * Draws a drawable at its intrinsic size through the inherited matrix, so the parent class's
 * transform scales and moves it on the canvas.
 */
package co.zalnenix.sdk;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSpan extends ScaleGesture {

    public Drawable drawable;
    public Rect bounds;

    public DrawableSpan(Drawable drawable) {
        this.drawable = drawable;
        // The bounds are fixed once, from the drawable's intrinsic size at construction. A later
        // change to that size does not reach them.
        this.bounds = new Rect(0, 0, getPageWidth(), getPageHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the concatenated matrix from affecting whatever is drawn on this
        // canvas afterwards.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getPageHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getPageWidth() {
        return drawable.getIntrinsicWidth();
    }

    /**
     * After release, draw and the two size getters throw NullPointerException, because they
     * dereference the drawable.
     */
    public void release() {
        if (drawable != null) {
            drawable = null;
        }
    }
}
