package com.dramevik.mobileid.enrollment.registration.ui.fingercapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import android.app.Activity;

import com.dortavan.eid.R;
import com.dramevik.mobileid.enrollment.base.EnrollmentNavigatorFactory;
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator;
import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment;
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity;
import com.dramevik.mobileid.enrollment.flow.ResultHandler;
import com.dramevik.mobileid.enrollment.registration.ui.RegistrationCaptureKoin;
import com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial.ChangeHandTutorialActivity;
import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.mobileid.sdk.features.enrollment.base.RetryEnrollmentStep;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;

import lib.bio.capture.sdk.api.model.mode.CaptureMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The success screen shows the capture's score against its threshold; after the right hand, going on opens the change hand tutorial.
 *  A submitted step's next screen is opened by the enrolment SDK's navigator. */
@RunWith(RobolectricTestRunner.class)
public class FingerCaptureSuccessActivityTest {

    @Before
    public void startKoin() {
        RegistrationCaptureKoin.start();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheScoreAndGoesOnToTheLeftHand() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FingerCaptureSuccessActivity.class)
                .putExtra("finger_capture_key_bio_capture_mode", CaptureMode.FINGERPRINT_RIGHT_HAND)
                .putExtra("finger_capture_key_bio_capture_score", 80L)
                .putExtra("finger_capture_key_bio_capture_threshold", 60L);
        FingerCaptureSuccessActivity activity = Robolectric.buildActivity(FingerCaptureSuccessActivity.class, intent).setup().get();
        TextView score = activity.findViewById(R.id.enr15_finger_capture_score);
        assertEquals(activity.getString(R.string.enr15_finger_capture_score, 80L, 60L), score.getText().toString());
        assertEquals(activity.getString(R.string.finger_capture_success_title), activity.getTitle().toString());

        activity.findViewById(R.id.enr15_finger_capture_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeHandTutorialActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theNextStepOfASubmissionOpensThroughTheSdksNavigator() throws Exception {
        Module sdk = new Module(false);
        TestKoin.single(sdk, PostEnrollment.class, TestDoubles.untouched(PostEnrollment.class));
        TestKoin.factory(sdk, EnrollmentNavigator.class, EnrollmentNavigatorFactory.INSTANCE::invoke);
        KoinApplication sdkKoin = KoinApplication.Companion.init().modules(sdk);
        DependenciesStore.INSTANCE.initialize(sdkKoin.getKoin());
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            TestKoin.get(ResultHandler.class, activity).handle(new RetryEnrollmentStep());

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(FaceCaptureTutorialActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        } finally {
            sdkKoin.close();
        }
    }
}
