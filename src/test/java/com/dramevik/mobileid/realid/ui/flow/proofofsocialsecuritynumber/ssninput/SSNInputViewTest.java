package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Real ID: the social security number's three boxes, filled in the order they show, give the number in that order. */
@RunWith(RobolectricTestRunner.class)
public class SSNInputViewTest {

    @Test
    public void theBoxesInScreenOrderHoldTheNumbersPartsInOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SSNInputView input = new SSNInputView(activity);
        activity.setContentView(input);
        ViewGroup boxes = (ViewGroup) input.getBinding().getRoot();
        String[] parts = {"123", "45", "6789"};
        for (int i = 0; i < parts.length; i++) {
            ((EditText) boxes.getChildAt(i)).setText(parts[i]);
        }
        assertEquals("123-45-6789", input.getSsnText());
    }
}
