package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dramevik.mobileid.commonui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The enter-phone-number input: once shown it starts with the picked country's code, and the number keeps only digits and '+'. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberInputTest {
    @Test
    public void startsWithTheCountryCodeAndKeepsOnlyPhoneCharacters() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.MID_Theme);
        controller.create();
        PhoneNumberInput input = new PhoneNumberInput(activity);
        activity.setContentView(input);
        controller.start().resume().visible(); // attached to the window: the input writes the country code

        assertTrue(input.getCurrentValue().startsWith(input.getCountryCodePicker().getSelectedCountryCodeWithPlus()));
        input.setCurrentValue("+1 (555) 123-4567");
        assertEquals("+15551234567", input.getPhoneNumber());
    }
}
