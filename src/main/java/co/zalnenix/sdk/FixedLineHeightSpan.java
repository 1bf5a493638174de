package co.zalnenix.sdk;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * A {@link LineHeightSpan} that enforces a fixed line height on selected
 * portions of text by adjusting the font metrics.
 */
public class FixedLineHeightSpan implements LineHeightSpan {
    public int lineHeight;

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        final int previousDescent = fm.descent;
        if (previousDescent > this.lineHeight) {
            fm.bottom = fm.descent = Math.min(this.lineHeight, previousDescent);
            fm.ascent = 0;
            fm.top = 0;
        } else if (-fm.ascent + previousDescent > this.lineHeight) {
            fm.bottom = previousDescent;
            fm.ascent = -this.lineHeight + previousDescent;
            fm.top = fm.ascent;
        } else if (-fm.ascent + fm.bottom > this.lineHeight) {
            fm.top = fm.ascent;
            fm.bottom = fm.ascent + this.lineHeight;
        } else {
            int textHeight = fm.bottom - fm.top;
            if (textHeight > this.lineHeight)
                fm.top =  fm.bottom - this.lineHeight;
            else {
                double halfLeading = (this.lineHeight - textHeight) / 2.0F;
                fm.top = (int) (fm.top - Math.ceil(halfLeading));
                fm.bottom = (int) (fm.bottom + Math.floor(halfLeading));
                fm.ascent = fm.top;
                fm.descent = fm.bottom;
            }
        }
    }

    public FixedLineHeightSpan(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public FixedLineHeightSpan(float fontSize, CssLength.Unit unit, Float numericValue) {
        int ordinal = unit.ordinal();
        if (ordinal == 0) {
            this.lineHeight = (int) fontSize;
        } else if ((ordinal == 1 || ordinal == 2) && numericValue != null && numericValue > 0) {
            this.lineHeight = (int) (numericValue * fontSize);
        }
    }
}
