package com.dramevik.biometricsdkuiextensions.ui.addons.result;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dramevik.biometricsdkuiextensions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The result image's checkmark takes a quarter of the width the view is laid out at. */
@RunWith(RobolectricTestRunner.class)
public class CaptureResultImageViewTest {

    @Test
    public void checkmarkIsAQuarterOfTheWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CaptureResultImageView view = new CaptureResultImageView(activity);

        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));

        ViewGroup.LayoutParams checkmark = view.findViewById(R.id.checkmarkBackground).getLayoutParams();
        assertEquals(100, checkmark.width);
        assertEquals(100, checkmark.height);
    }
}
