package com.dramevik.mid.unlock.pin;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.LinearLayout;

import com.dramevik.mid.unlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PIN's digit boxes: a gap after each box but the last, so the row ends with its last digit. */
@RunWith(RobolectricTestRunner.class)
public class PinInputViewTest {

    @Test
    public void everyDigitButTheLastHasTheGapAfterIt() {
        Context context = RuntimeEnvironment.getApplication();
        PinInputView view = new PinInputView(context, null);
        int gap = context.getResources().getDimensionPixelSize(R.dimen.pin_input_margin_between_digits);

        assertEquals(6, view.getChildCount());
        for (int i = 0; i < 6; i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getChildAt(i).getLayoutParams();
            assertEquals("digit " + i, i < 5 ? gap : 0, params.rightMargin);
        }
    }
}
