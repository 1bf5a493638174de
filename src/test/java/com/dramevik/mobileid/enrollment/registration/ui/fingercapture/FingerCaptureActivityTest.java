package com.dramevik.mobileid.enrollment.registration.ui.fingercapture;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dortavan.eid.R;
import com.dramevik.mobileid.enrollment.registration.ui.RegistrationCaptureKoin;

import lib.bio.capture.sdk.api.model.mode.CaptureMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The finger capture screen tells which hand to hold to the camera: the one its caller names. */
@RunWith(RobolectricTestRunner.class)
public class FingerCaptureActivityTest {

    @Before
    public void startKoin() {
        RegistrationCaptureKoin.start();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheInstructionForTheLeftHand() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FingerCaptureActivity.class)
                .putExtra("finger_capture_key_bio_capture_mode", CaptureMode.FINGERPRINT_LEFT_HAND);
        FingerCaptureActivity activity = Robolectric.buildActivity(FingerCaptureActivity.class, intent).setup().get();
        TextView instruction = activity.findViewById(R.id.enr15_finger_capture_instruction);
        assertEquals(activity.getString(R.string.enr15_finger_capture_left_hand), instruction.getText().toString());
        assertEquals(activity.getString(R.string.welcome_title_scan_finger), activity.getTitle().toString());
    }
}
