package co.zalnenix.sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * A LineBackgroundSpan that draws a border around a block of text (between the given start
 * and end offsets) and optionally fills the block with a background color.
 */
public class BorderBackgroundSpan implements LineBackgroundSpan {
    public int topEdge;
    public int bottomEdge;
    public TextStyle2 style;
    public boolean applyColors;


    public BorderBackgroundSpan(TextStyle2 style, int topEdge, int bottomEdge, boolean applyColors) {
        this.topEdge = topEdge;
        this.bottomEdge = bottomEdge;
        this.style = style;
        this.applyColors = applyColors;
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        // Apply padding offset based on style.outline
        int offset = 0;
        if (style.outline != null) {
            if (style.outline.unit == CssLength.Unit.PX) {
                offset = style.outline.value > 0 ? style.outline.value : 0;
            } else {
                offset = style.outline.fraction > 0 ? (int) (style.outline.fraction * 10f) : 0;
            }
            offset -= 1;
        }
        if (offset > 0) {
            left += offset;        // shift left edge right
        }

        int originalColor = p.getColor();
        float originalStroke = p.getStrokeWidth();

        // Fill background if fillColor is set (still use full block height)
        if (applyColors) {
            if (style.fillColor != null) {
                p.setColor(style.fillColor);
                p.setStyle(Paint.Style.FILL);
                c.drawRect(left, top, right, bottom, p);
            }
        }

        // Draw border
        if (applyColors) {
            if (style.strokeColor != null) {
                p.setColor(style.strokeColor);
            }
        }
        int borderWidth = (style.lineWidth != null && style.lineWidth.unit == CssLength.Unit.PX)
                ? style.lineWidth.value : 1;

        p.setStrokeWidth(borderWidth);
        int effectiveRight = right - borderWidth;

        // Top edge
        if (start <= topEdge) {
            c.drawLine(left, top, effectiveRight, top, p);
        }

        // Bottom edge
        if (end >= bottomEdge) {
            c.drawLine(left, bottom, effectiveRight, bottom, p);
        }

        // Left and Right edges
        c.drawLine(left, top, left, bottom, p);
        c.drawLine(effectiveRight, top, effectiveRight, bottom, p);

        // Restore paint
        p.setColor(originalColor);
        p.setStrokeWidth(originalStroke);
    }
}
