/*
 * Extends ProgressBar so the secondary value is the primary value plus the amount passed in,
 * clamped to the tracked maximum. setMax and setProgress keep local copies that
 * setSecondaryProgress reads, so the primary value must be set before the secondary one.
 */
package github.nisrulz.stackedhorizontalprogressbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class StackedHorizontalProgressBar extends ProgressBar {

    public int primary_progress;

    public int max_value;

    public Paint paint;

    public StackedHorizontalProgressBar(Context context) {
        super(context);
        init();
    }

    public StackedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public synchronized void setMax(int max_value) {
        this.max_value = max_value;

        super.setMax(max_value);
    }

    @Override
    public synchronized void setProgress(int primary_progress) {
        // Only the upper bound is checked: with max 100, setProgress(120) stores 100.
        if (primary_progress > max_value) {
            primary_progress = max_value;
        }
        this.primary_progress = primary_progress;

        super.setProgress(primary_progress);
    }

    @Override
    public synchronized void setSecondaryProgress(int secondary_progress) {
        int primary_progress = this.primary_progress;

        // Clamps the sum to the max: primary 60, secondary 50 and max 100 leave secondary at 40,
        // so the parent gets 100.
        if (primary_progress + secondary_progress > max_value) {
            secondary_progress = max_value - primary_progress;
        }

        // adds secondary_progress onto primary_progress by carry propagation
        while (secondary_progress != 0) {
            int sum = primary_progress ^ secondary_progress;
            int carry = (primary_progress & secondary_progress) << 1;

            primary_progress = sum;
            secondary_progress = carry;
        }

        super.setSecondaryProgress(primary_progress);
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.BLACK);

        // The range starts at 0 and the limit is read back from the parent, matching the clamping done in the setters.
        primary_progress = 0;

        max_value = getMax();
    }

}
