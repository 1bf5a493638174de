package com.dramevik.mobileid.sdk.features.enrollment.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The face capture tutorial's first page: showing its buttons does not continue, and only the primary one stays. */
@RunWith(RobolectricTestRunner.class)
public class BringYourPhoneScreenTest {

    @Test
    public void settingTheButtonsDoesNotContinueAndHidesTheOthers() {
        Context context = RuntimeEnvironment.getApplication();
        boolean[] continued = {false};
        BringYourPhoneScreen screen = new BringYourPhoneScreen(context, () -> {
            continued[0] = true;
            return Unit.INSTANCE;
        });
        Button skip = new Button(context);
        Button center = new Button(context);

        screen.setButtons(new Button(context), skip, center, true);

        assertFalse(continued[0]);
        assertEquals(View.GONE, skip.getVisibility());
        assertEquals(View.GONE, center.getVisibility());
    }
}
