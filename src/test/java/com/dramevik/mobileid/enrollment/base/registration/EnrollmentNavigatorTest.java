package com.dramevik.mobileid.enrollment.base.registration;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment;
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity;
import com.dramevik.mobileid.sdk.features.enrollment.base.RetryEnrollmentStep;
import com.dramevik.testing.TestDoubles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The step that the server's FACE_MATCHING gives after the document (IpvEngine.submitDocument) opens the face capture. */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentNavigatorTest {

    @Test
    public void theFaceMatchingStepOpensTheFaceCaptureTutorial() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new EnrollmentNavigator(activity, TestDoubles.untouched(PostEnrollment.class)).navigate(new RetryEnrollmentStep());

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceCaptureTutorialActivity.class.getName(), started.getComponent().getClassName());
    }
}
