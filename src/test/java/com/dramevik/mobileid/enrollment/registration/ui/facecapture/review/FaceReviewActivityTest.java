package com.dramevik.mobileid.enrollment.registration.ui.facecapture.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dortavan.eid.R;
import com.dramevik.mobileid.enrollment.registration.ui.RegistrationCaptureKoin;
import com.dramevik.mobileid.enrollment.ui.EnrollmentProcessingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The face review waits for the user; accepting the face opens the quality check (processing) and closes the review. */
@RunWith(RobolectricTestRunner.class)
public class FaceReviewActivityTest {

    @Before
    public void startKoin() {
        RegistrationCaptureKoin.start();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void acceptingTheFaceOpensTheQualityCheck() {
        FaceReviewActivity activity = Robolectric.buildActivity(FaceReviewActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.enr15_face_review_confirm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnrollmentProcessingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
