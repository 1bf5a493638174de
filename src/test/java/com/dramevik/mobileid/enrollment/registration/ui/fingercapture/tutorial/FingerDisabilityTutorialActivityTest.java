package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dortavan.eid.R;
import com.dramevik.mobileid.enrollment.registration.ui.RegistrationCaptureKoin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The disability tutorial shows and dials the help line (digits only); back leaves only when the caller allows it. */
@RunWith(RobolectricTestRunner.class)
public class FingerDisabilityTutorialActivityTest {

    @Before
    public void startKoin() {
        RegistrationCaptureKoin.start();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheHelpLineAndItsActionDialsItsDigits() {
        FingerDisabilityTutorialActivity activity = Robolectric.buildActivity(FingerDisabilityTutorialActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.enr15_tutorial_text);
        assertTrue(text.getText().toString().contains(RegistrationCaptureKoin.HELP_PHONE));

        activity.findViewById(R.id.enr15_tutorial_action).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18005550100", dial.getData().toString());
    }

    @Test
    public void backLeavesOnlyWhenEnabled() {
        FingerDisabilityTutorialActivity open = Robolectric.buildActivity(FingerDisabilityTutorialActivity.class).setup().get();
        open.onBackPressed();
        assertTrue(open.isFinishing());

        Intent locked = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FingerDisabilityTutorialActivity.class)
                .putExtra("key_back_enabled", false);
        FingerDisabilityTutorialActivity kept = Robolectric.buildActivity(FingerDisabilityTutorialActivity.class, locked).setup().get();
        kept.onBackPressed();
        assertFalse(kept.isFinishing());
    }
}
