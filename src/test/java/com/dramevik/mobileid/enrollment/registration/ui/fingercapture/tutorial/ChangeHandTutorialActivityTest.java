package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dortavan.eid.R;
import com.dramevik.mobileid.enrollment.registration.ui.RegistrationCaptureKoin;
import com.dramevik.mobileid.enrollment.registration.ui.fingercapture.FingerCaptureActivity;

import lib.bio.capture.sdk.api.model.mode.CaptureMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The change hand tutorial shows its one page; going on (next, the last page) starts the left hand's capture. */
@RunWith(RobolectricTestRunner.class)
public class ChangeHandTutorialActivityTest {

    @Before
    public void startKoin() {
        RegistrationCaptureKoin.start();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void nextOnItsOnePageStartsTheLeftHandCapture() {
        ChangeHandTutorialActivity activity = Robolectric.buildActivity(ChangeHandTutorialActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.enr15_tutorial_title);
        assertEquals(activity.getString(R.string.enr15_finger_change_hand_title), title.getText().toString());

        activity.findViewById(R.id.enr15_tutorial_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FingerCaptureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CaptureMode.FINGERPRINT_LEFT_HAND, next.getSerializableExtra("finger_capture_key_bio_capture_mode"));
    }
}
