package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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

/** The finger capture tutorial opens on its intro page; a page's action opens the disability tutorial; skip starts the right hand. */
@RunWith(RobolectricTestRunner.class)
public class FingerCaptureTutorialActivityTest {

    @Before
    public void startKoin() {
        RegistrationCaptureKoin.start();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void opensOnTheIntroAndTheCapturePageLeadsToTheDisabilityTutorial() {
        FingerCaptureTutorialActivity activity = Robolectric.buildActivity(FingerCaptureTutorialActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.enr15_tutorial_title);
        View action = activity.findViewById(R.id.enr15_tutorial_action);
        assertEquals(activity.getString(R.string.enr15_finger_intro_title), title.getText().toString());
        assertEquals(View.GONE, action.getVisibility());

        activity.findViewById(R.id.enr15_tutorial_next).performClick();
        assertEquals(activity.getString(R.string.enr15_finger_capture_title), title.getText().toString());
        action.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FingerDisabilityTutorialActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void skipStartsTheRightHandCaptureInANewTask() {
        FingerCaptureTutorialActivity activity = Robolectric.buildActivity(FingerCaptureTutorialActivity.class).setup().get();
        activity.findViewById(R.id.enr15_tutorial_skip).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FingerCaptureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CaptureMode.FINGERPRINT_RIGHT_HAND, next.getSerializableExtra("finger_capture_key_bio_capture_mode"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
